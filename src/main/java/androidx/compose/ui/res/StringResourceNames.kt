@file:Suppress("unused")

package androidx.compose.ui.res

// Android's stringResource (androidx.compose.ui.res, not in Compose desktop's ui jar) as the callers
// call it: the tree holds string ids as resource.StringResource (the fields of
// app/constants2/ConstantRegistry), whose text app.player.ResourceResolver reads from the Android
// resources. The facade of this file, StringResourceNamesKt, is no library class's name.

import androidx.compose.runtime.Composable
import app.player.ResourceResolver
import resource.StringResource

/** stringResource(id): the text of the string [res]. */
@Composable
fun stringResource(res: StringResource): String = ResourceResolver.resolve(res)

/** stringResource(id, formatArgs): the text of [res] with [formatArgs] filled in. */
@Composable
fun stringResource(res: StringResource, vararg formatArgs: Any?): String = ResourceResolver.resolve(res, *formatArgs)
