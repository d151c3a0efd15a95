package sizing

/** Whether a decoded image must match the target size (EXACT) or may stay smaller (INEXACT). */
enum class Precision { EXACT, INEXACT }
