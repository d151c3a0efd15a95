package J6;

import app.index.IndexMapper;

/** The base of R8's merged border index classes: BoofCV's BorderIndex1D (app.index.IndexMapper) with the merged class's id. */
public abstract class e_2 extends IndexMapper {
    public final int classId;

    public e_2(int classId) {
        this.classId = classId;
    }
}
