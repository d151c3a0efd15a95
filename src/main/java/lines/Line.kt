package lines

/** A line in general form A*x + B*y + C = 0 (georegression's LineGeneral2D_F64). */
typealias Line = georegression.struct.line.LineGeneral2D_F64
