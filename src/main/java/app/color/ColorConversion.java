package app.color;

/** A transfer function of a colour space: maps one channel value (the media task's kinds 23 to 28). */
public interface ColorConversion {
    double convert(double value);
}
