package quads

// quads: the four-sided polygons (georegression Quadrilateral_F64) kept as QR position patterns.

import georegression.struct.shapes.Quadrilateral_F64

class QuadList : ArrayList<Quadrilateral_F64>()
