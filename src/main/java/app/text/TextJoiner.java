/*
 * Builds one string from a list, putting a separator between elements and optionally mapping each
 * element through a transform first, and also offers a helper that always throws
 * UnsupportedOperationException with the given message.
 */
package app.text;

import kotlin.jvm.functions.Function1;

import java.util.List;

public abstract class TextJoiner {

   // Bit 0 of flags selects the default separator, bit 5 drops the transform.
   public static String join(List list, String separator, Function1 transform, int flags) {
      if ((flags & 1) != 0) {
         separator = ", ";
      }

      // With flags 33 both rules apply, so the passed separator and transform are both ignored.
      if ((flags & 32) != 0) {
         transform = null;
      }

      StringBuilder builder = new StringBuilder();
      builder.append((CharSequence)"");
      int size = list.size();
      int count = 0;

      for (int index = 0; index < size; index++) {
         Object element = list.get(index);
         ++count;
         // The separator goes before every element except the first, so [a, b, c] joined with ", "
         // gives "a, b, c", and an empty list gives "".
         if (count > 1) {
            builder.append((CharSequence)separator);
         }

         // When a transform is set, its result replaces the element's own text; otherwise a null
         // element prints as "null" and any element that is not text goes through String.valueOf.
         if (transform != null) {
            builder.append((CharSequence)transform.invoke(element));
         } else if (element != null) {
            if (element instanceof CharSequence) {
               builder.append((CharSequence)element);
            } else if (element instanceof Character) {
               builder.append(((Character)element).charValue());
            } else {
               builder.append((CharSequence)String.valueOf(element));
            }
         } else {
            builder.append((CharSequence)"null");
         }
      }

      builder.append((CharSequence)"");
      return builder.toString();
   }

   public static final void unsupported(String message) {
      throw new UnsupportedOperationException(message);
   }
}
