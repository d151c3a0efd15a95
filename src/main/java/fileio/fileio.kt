package fileio

// okio under another name. The Java callers (app/cache3) import okio directly; okio.BlackholeSink
// is internal, and okio.Okio.blackhole() returns one.
typealias Buffer = okio.Buffer
typealias FileSystem = okio.FileSystem
typealias ForwardingFileSystem = okio.ForwardingFileSystem
typealias ForwardingSink = okio.ForwardingSink
typealias Path = okio.Path
typealias Sink = okio.Sink
