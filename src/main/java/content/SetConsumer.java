/*
 * Abstract callback whose subclasses receive a Set through consume.
 */
package content;

import java.util.Set;

public abstract class SetConsumer {
   public abstract void consume(Set values);
}
