package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.model.AccountRepository;
import app.model.Album;
import app.model.ChatLayoutState;

/**
 * Composable lambda that forwards all captured screen state and callbacks to MainScreen.content.
 */
public final class ScreenInvoker implements Function2 {
   public final AccountRepository state;
   public final Long timeoutMillis;
   public final Album request;
   public final F0.W0_2 pageState;
   public final F0.Z_2 visible;
   public final F0.W0_2 scrollState;
   public final F0.W0_2 listState;
   public final ChatLayoutState config;
   public final F0.Z_2 query;
   public final F0.Z_2 filter;
   public final Function2 onSelect;
   public final Function0 onRefresh;
   public final M8.g_2 onSwipe;
   public final Function2 extra;
   public final M8.c_2 onBlur;
   public final Function2 onInput;
   public final M8.c_2 onTap;
   public final M8.c_2 onPress;
   public final Function2 onFling;
   public final M8.c_2 onRelease;
   public final M8.f_2 onPinch;
   public final M8.c_2 onZoom;
   public final Function2 onRotate;
   public final M8.c_2 onScale;
   public final Function2 onTouch;
   public final M8.c_2 onMove;
   public final Function2 onUp;
   public final M8.c_2 onDown;
   public final M8.c_2 onCancelTap;
   public final M8.g_2 onLongTap;
   public final Function2 onSwipeLeft;
   public final M8.c_2 onSwipeRight;
   public final Function0 onSwipeDown;
   public final Function0 onDismiss;
   public final Function2 onSwipeUp;
   public final boolean isDark;
   public final boolean isCompact;
   public final M8.c_2 decor;
   public final int width;
   public final int height;
   public final int padding;
   public final int margin;

   public ScreenInvoker(AccountRepository state, Long timeoutMillis, Album request, F0.W0_2 pageState, F0.Z_2 visible,
         F0.W0_2 scrollState, F0.W0_2 listState, ChatLayoutState config, F0.Z_2 query, F0.Z_2 filter,
         Function2 onSelect, Function0 onRefresh, M8.g_2 onSwipe, Function2 extra, M8.c_2 onBlur, Function2 onInput,
         M8.c_2 onTap, M8.c_2 onPress, Function2 onFling, M8.c_2 onRelease, M8.f_2 onPinch, M8.c_2 onZoom,
         Function2 onRotate, M8.c_2 onScale, Function2 onTouch, M8.c_2 onMove, Function2 onUp, M8.c_2 onDown,
         M8.c_2 onCancelTap, M8.g_2 onLongTap, Function2 onSwipeLeft, M8.c_2 onSwipeRight, Function0 onSwipeDown,
         Function0 onDismiss, Function2 onSwipeUp, boolean isDark, boolean isCompact, M8.c_2 decor, int width,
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
      F0.o_2 composer = (F0.o_2)composerArg;
      ((Integer)changedArg).getClass();
      // Recomposition flags handed on to the screen; the first one is forced dirty.
      int widthFlags = F0.b_2.C(this.width | 1);
      // The others are passed as they are; only the first gets the forced-dirty bit.
      int heightFlags = F0.b_2.C(this.height);
      int paddingFlags = F0.b_2.C(this.padding);
      int marginFlags = F0.b_2.C(this.margin);
      boolean compact = this.isCompact;
      M8.c_2 decoration = this.decor;
      // Argument order must match MainScreen.content exactly, since many parameters share a type.
      MainScreen.content(state, timeoutMillis, request, pageState, visible, scrollState, listState, config, query,
            filter, onSelect, onRefresh, onSwipe, extra, onBlur, onInput, onTap, onPress, onFling, onRelease, onPinch,
            onZoom, onRotate, onScale, onTouch, onMove, onUp, onDown, onCancelTap, onLongTap, onSwipeLeft,
            onSwipeRight, onSwipeDown, onDismiss, onSwipeUp, isDark, compact, decoration, composer, widthFlags,
            heightFlags, paddingFlags, marginFlags);
      return Unit.INSTANCE;
   }
}
