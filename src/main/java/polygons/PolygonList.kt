package polygons

// polygons: the polygons (georegression Polygon2D_F64) that BoofCV's square detector found in an image.

import georegression.struct.shapes.Polygon2D_F64

class PolygonList : ArrayList<Polygon2D_F64>()
