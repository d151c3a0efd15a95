package tasks

// SyncTask: the timer of one step of BoofCV's QR detector, as app/settings/ui2/CameraPreviewTask.java
// gives one to each step.

class SyncTask
