/*
 * Composable lambda that calls MainScreen.content with a fixed set of captured arguments. These
 * are the account repository, a Long, the album request, page, scroll and list states, query and
 * filter states, many gesture and action callbacks, two booleans and a decor function. Its four
 * int fields are not forwarded as they are: each goes through F0.b_2.C, and the results are the
 * four trailing int arguments. It keeps no other state and always returns Unit.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.model.AccountRepository;
import app.model.Album;
import app.model.ChatLayoutState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ScreenInvoker implements Function2 {
   public final AccountRepository state;
   public final Long timeoutMillis;
   public final Album request;
   public final State pageState;
   public final MutableState visible;
   public final State scrollState;
   public final State listState;
   public final ChatLayoutState config;
   public final MutableState query;
   public final MutableState filter;
   public final Function2 onSelect;
   public final Function0 onRefresh;
   public final Function4 onSwipe;
   public final Function2 extra;
   public final Function1 onBlur;
   public final Function2 onInput;
   public final Function1 onTap;
   public final Function1 onPress;
   public final Function2 onFling;
   public final Function1 onRelease;
   public final Function3 onPinch;
   public final Function1 onZoom;
   public final Function2 onRotate;
   public final Function1 onScale;
   public final Function2 onTouch;
   public final Function1 onMove;
   public final Function2 onUp;
   public final Function1 onDown;
   public final Function1 onCancelTap;
   public final Function4 onLongTap;
   public final Function2 onSwipeLeft;
   public final Function1 onSwipeRight;
   public final Function0 onSwipeDown;
   public final Function0 onDismiss;
   public final Function2 onSwipeUp;
   public final boolean isDark;
   public final boolean isCompact;
   public final Function1 decor;
   /**
    * width, height, padding and margin are used only as the inputs to the four F0.b_2.C
    * conversions in invoke, never as measurements here.
    */
   public final int width;
   public final int height;
   public final int padding;
   public final int margin;

   public ScreenInvoker(AccountRepository state, Long timeoutMillis, Album request, State pageState, MutableState visible,
         State scrollState, State listState, ChatLayoutState config, MutableState query, MutableState filter,
         Function2 onSelect, Function0 onRefresh, Function4 onSwipe, Function2 extra, Function1 onBlur, Function2 onInput,
         Function1 onTap, Function1 onPress, Function2 onFling, Function1 onRelease, Function3 onPinch, Function1 onZoom,
         Function2 onRotate, Function1 onScale, Function2 onTouch, Function1 onMove, Function2 onUp, Function1 onDown,
         Function1 onCancelTap, Function4 onLongTap, Function2 onSwipeLeft, Function1 onSwipeRight, Function0 onSwipeDown,
         Function0 onDismiss, Function2 onSwipeUp, boolean isDark, boolean isCompact, Function1 decor, int width,
         int height, int padding, int margin) {
      this.state = state;
      this.timeoutMillis = timeoutMillis;
      this.request = request;
      this.pageState = pageState;
      this.visible = visible;
      this.scrollState = scrollState;
      this.listState = listState;
      this.config = config;
      this.query = query;
      this.filter = filter;
      this.onSelect = onSelect;
      this.onRefresh = onRefresh;
      this.onSwipe = onSwipe;
      this.extra = extra;
      this.onBlur = onBlur;
      this.onInput = onInput;
      this.onTap = onTap;
      this.onPress = onPress;
      this.onFling = onFling;
      this.onRelease = onRelease;
      this.onPinch = onPinch;
      this.onZoom = onZoom;
      this.onRotate = onRotate;
      this.onScale = onScale;
      this.onTouch = onTouch;
      this.onMove = onMove;
      this.onUp = onUp;
      this.onDown = onDown;
      this.onCancelTap = onCancelTap;
      this.onLongTap = onLongTap;
      this.onSwipeLeft = onSwipeLeft;
      this.onSwipeRight = onSwipeRight;
      this.onSwipeDown = onSwipeDown;
      this.onDismiss = onDismiss;
      this.onSwipeUp = onSwipeUp;
      this.isDark = isDark;
      this.isCompact = isCompact;
      this.decor = decor;
      this.width = width;
      this.height = height;
      this.padding = padding;
      this.margin = margin;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The composer argument is cast to Composer. changedArg must be a non-null Integer, because
      // the cast and getClass call below throw otherwise.
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Recomposition flags handed on to the screen; the first one is forced dirty.
      int widthFlags = F0.b_2.C(this.width | 1);
      // Unlike width, the height, padding and margin values go to F0.b_2.C without their lowest
      // bit being forced. For example, width 4 is sent as 5, while height 4 stays 4.
      int heightFlags = F0.b_2.C(this.height);
      int paddingFlags = F0.b_2.C(this.padding);
      int marginFlags = F0.b_2.C(this.margin);
      boolean compact = this.isCompact;
      Function1 decoration = this.decor;
      // Arguments follow the constructor's field order, then the composer and the four converted
      // flag words. compact and decoration are simply the isCompact and decor fields.
      MainScreen.content(state, timeoutMillis, request, pageState, visible, scrollState, listState, config, query,
            filter, onSelect, onRefresh, onSwipe, extra, onBlur, onInput, onTap, onPress, onFling, onRelease, onPinch,
            onZoom, onRotate, onScale, onTouch, onMove, onUp, onDown, onCancelTap, onLongTap, onSwipeLeft,
            onSwipeRight, onSwipeDown, onDismiss, onSwipeUp, isDark, compact, decoration, composer, widthFlags,
            heightFlags, paddingFlags, marginFlags);
      // MainScreen.content's outcome is not used; Unit is returned every time.
      return Unit.INSTANCE;
   }
}
