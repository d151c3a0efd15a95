/*
 * Two composables for chat rows: one draws an icon from the first element of an optional pair, the
 * other puts a CircularLoader with a label text inside a Box padded at the top.
 */
package app.chat.ui2

import A0.*
import A0.Icon
import A0.W_2
import G7.DrawableResource
import O8.painterResource
import R0.Alignment
import R0.S
import R0.Modifier
import W3.stringResource
import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.m
import androidx.compose.foundation.layout.p
import androidx.compose.runtime.Composable
import app.compose.CircularLoader
import app.constants2.ConstantRegistry
import app.model.ChatEntry
import app.theme.ThemeUtils

@Composable
internal fun IconSlotLambda(icon: Pair<*, *>?, size: Float) {
  // Falls back to the default icon when no resource is given.
  val painter = if (icon?.first != null) {
    // The first element is cast to DrawableResource, so any other non-null type throws a
    // ClassCastException.
    painterResource(icon.first as DrawableResource)
  } else {
    painterResource(ConstantRegistry.defaultIcon)
  }
  Icon(painter, null, Modifier.m(size), W_2.a.current.i())
}

@Composable
internal fun LabelRowLambda(chat: ChatEntry?, padding: Float) {
  Box(
    modifier = Modifier.p(top = padding),
    contentAlignment = Alignment.S,
  ) {
    // A null chat passes a null id to b_2.m1.
    CircularLoader.show(
      stringResource(ConstantRegistry.labelText), b_2.m1(chat?.id), false, ThemeUtils.ItemSpacing
    )
  }
}
