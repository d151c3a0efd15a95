/*
 * Immutable holder of text with an int kind and a boolean flag; the text-only constructor sets
 * kind 1 and the flag-first constructor sets kind 0.
 */
package content;

public class TextBlock {
   public final int kind;
   public final String text;
   public final boolean flag;

   public TextBlock(String text, int kind, boolean flag) {
      this.kind = kind;
      this.text = text;
      this.flag = flag;
   }

   public TextBlock(String text) {
      this.kind = 1;
      this.text = text;
      this.flag = false;
   }

   public TextBlock(boolean flag, String text) {
      this.kind = 0;
      this.flag = flag;
      this.text = text;
   }

   @Override
   public String toString() {
      // Only kind 1 gets the "Markdown:" prefix; every other kind uses Object's default string.
      switch (this.kind) {
         case 1:
            return "Markdown:" + this.text;
         default:
            return super.toString();
      }
   }
}
