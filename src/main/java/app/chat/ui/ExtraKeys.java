/*
 * Holds two shared composable lambda instances for section columns, each built once with a fixed
 * key and tracked set to false.
 */
package app.chat.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ExtraKeys {
    public static final ComposableLambda sectionColumn = new ComposableLambdaImpl(384543051, false, SectionContent.sectionColumnContent);
    public static final ComposableLambda sectionColumnAlt = new ComposableLambdaImpl(576372869, false, SectionContent.sectionColumnAltContent);
}
