package app.pool

/** The type of the instances that ObjectPool keeps (its element type, erased to Any). */
typealias PoolEntry = Any
