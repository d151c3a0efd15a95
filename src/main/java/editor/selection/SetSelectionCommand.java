/*
 * A command that selects a range of a sink's document after bounding both ends and putting them in
 * order, with value equality based on its two ends.
 */
package editor.selection;

import app.flow.Strings;
import app.text.Document;
import app.util.ButtonHelper;

public final class SetSelectionCommand implements Command {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(SelectionSink sink) {
        int start = ButtonHelper.clamp(this.start, 0, ((Document)sink.document).length());
        int end = ButtonHelper.clamp(this.end, 0, ((Document)sink.document).length());
        // Reversed ends are swapped, so start 7 and end 3 call select(3, 7); equal ends select an
        // empty range.
        if (start < end) {
            sink.select(start, end);
        } else {
            sink.select(end, start);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetSelectionCommand)) return false;
        SetSelectionCommand command = (SetSelectionCommand)o;
        if (start != command.start) return false;
        return end == command.end;
    }

    @Override
    public final int hashCode() {
        // Combines both fields, matching equals, so start 2 and end 5 hash to 67.
        int result = start * 31;
        return result + end;
    }

    @Override
    public final String toString() {
        return Strings.finish(
            new StringBuilder("SetSelectionCommand(start=").append(start).append(", end="),
            end, ')');
    }
}
