package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambdas.StateLambda;
import app.model.AccountRepository;
import app.model.Album;
import app.model.ChatLayoutState;
import app.model.MessageItem;
import widgets.ScreenLayout;

/**
 * Composable lambda that builds the menu state, submit and key callbacks, and renders
 * ScreenLayout.
 */
public final class ScreenContentRenderer implements Function2 {
   public final ScreenRenderHost host;
   public final AccountRepository info;
   public final Long sizeBytes;
   public final Album request;
   public final MessageItem session;
   public final F0.Z_2 loading;
   public final Function0 onOpen;
   public final boolean active;
   public final ChatLayoutState config;
   public final F0.W0_2 text;
   public final F0.Z_2 cursor;
   public final F0.W0_2 selection;
   public final F0.Z_2 focus;
   public final F0.W0_2 inputState;
   public final boolean enabled;
   public final Function2 onChange;
   public final M8.c_2 onTap;
   public final Function2 onFling;
   public final M8.c_2 onPress;
   public final M8.c_2 onRelease;
   public final Function2 onHoldStart;
   public final M8.c_2 onHoldEnd;
   public final M8.c_2 onDragStart;
   public final F0.Z_2 dragging;
   public final M8.c_2 onDragEnd;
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
   public final Function2 onSwipeUp;
   public final Function0 onSwipeDown;
   public final boolean isRtl;
   public final boolean isVertical;
   public final M8.c_2 onKey;
   public final F0.Z_2 menu;
   public final F0.W0_2 menuState;

   public ScreenContentRenderer(ScreenRenderHost host, AccountRepository info, Long sizeBytes, Album request,
         MessageItem session, F0.Z_2 loading, Function0 onOpen, boolean active, ChatLayoutState config,
         F0.W0_2 text, F0.Z_2 cursor, F0.W0_2 selection, F0.Z_2 focus, F0.W0_2 inputState, boolean enabled,
         Function2 onChange, M8.c_2 onTap, Function2 onFling, M8.c_2 onPress, M8.c_2 onRelease,
         Function2 onHoldStart, M8.c_2 onHoldEnd, M8.c_2 onDragStart, F0.Z_2 dragging, M8.c_2 onDragEnd,
         M8.f_2 onPinch, M8.c_2 onZoom, Function2 onRotate, M8.c_2 onScale, Function2 onTouch, M8.c_2 onMove,
         Function2 onUp, M8.c_2 onDown, M8.c_2 onCancelTap, M8.g_2 onLongTap, Function2 onSwipeLeft,
         M8.c_2 onSwipeRight, Function2 onSwipeUp, Function0 onSwipeDown, boolean isRtl, boolean isVertical,
         M8.c_2 onKey, F0.Z_2 menu, F0.W0_2 menuState) {
      this.host = host;
      this.info = info;
      this.sizeBytes = sizeBytes;
      this.request = request;
      this.session = session;
      this.loading = loading;
      this.onOpen = onOpen;
      this.active = active;
      this.config = config;
      this.text = text;
      this.cursor = cursor;
      this.selection = selection;
      this.focus = focus;
      this.inputState = inputState;
      this.enabled = enabled;
      this.onChange = onChange;
      this.onTap = onTap;
      this.onFling = onFling;
      this.onPress = onPress;
      this.onRelease = onRelease;
      this.onHoldStart = onHoldStart;
      this.onHoldEnd = onHoldEnd;
      this.onDragStart = onDragStart;
      this.dragging = dragging;
      this.onDragEnd = onDragEnd;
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
      this.onSwipeUp = onSwipeUp;
      this.onSwipeDown = onSwipeDown;
      this.isRtl = isRtl;
      this.isVertical = isVertical;
      this.onKey = onKey;
      this.menu = menu;
      this.menuState = menuState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      F0.o_2 composer = (F0.o_2)composerArg;
      // Only the two low bits matter here: the value 2 means the arguments did not change.
      int changed = ((Number)changedArg).intValue() & 3;
      Unit unit = Unit.INSTANCE;
      // Nothing changed and the composer may skip: reuse the previous output.
      if (changed == 2 && composer.C()) {
         composer.S();
      } else {
         // Group keys must stay stable; changing one discards the values remembered under it.
         composer.Y(1849434622);
         Object derived = composer.M();
         F0.U_2 empty = F0.k_2.a;
         F0.Z_2 menuValue = this.menu;
         MessageItem currentSession = this.session;
         // The derived state is computed once and kept across recompositions, even if menu or
         // session change.
         if (derived == empty) {
            derived = F0.b_2.q(new StateLambda(17, menuValue, currentSession));
            composer.j0(derived);
         }
         F0.W0_2 derivedState = (F0.W0_2)derived;
         Object effect = A0.Q_2.f(-1633490746, composer, false);
         if (effect == empty) {
            // The effect is remembered once and then run with Unit as its key, so it starts only
            // once.
            effect = new MenuEffect(null, menuValue, derivedState);
            composer.j0(effect);
         }
         Function2 effectBlock = (Function2)effect;
         composer.q(false);
         F0.b_2.f(composer, effectBlock, unit);
         boolean hostActive = this.host.active;
         composer.Y(-1224400529);
         // The submit action is rebuilt when session, text or focus change, so it never holds
         // stale ones.
         boolean sessionChanged = composer.h(currentSession);
         F0.W0_2 textState = this.text;
         boolean textChanged = sessionChanged | composer.h(textState);
         F0.Z_2 focusState = this.focus;
         boolean invalid = textChanged | composer.h(focusState);
         Object submit = composer.M();
         // menuState is not compared, so a new menuState alone keeps the old action.
         if (invalid || submit == empty) {
            submit = new SubmitAction(currentSession, textState, focusState, this.menuState);
            composer.j0(submit);
         }
         Function0 submitAction = (Function0)submit;
         composer.q(false);
         composer.Y(-1633490746);
         M8.c_2 keyHandler = this.onKey;
         // Rebuilt whenever the key handler or the session changes.
         boolean keyChanged = composer.h(keyHandler) | composer.h(currentSession);
         Object callback = composer.M();
         if (keyChanged || callback == empty) {
            callback = new KeyCallbackAction(keyHandler, currentSession, 0);
            composer.j0(callback);
         }
         Function0 keyCallback = (Function0)callback;
         composer.q(false);
         // The trailing integers are fixed changed and default flags; they must match the
         // parameter list of render.
         ScreenLayout.render(info, sizeBytes, request, session, loading, onOpen, active, config, this.text,
               derivedState, cursor, selection, this.focus, inputState, enabled, submitAction, onChange, onTap,
               onFling, onPress, onRelease, onHoldStart, onHoldEnd, onDragStart, dragging, onDragEnd, onPinch, onZoom,
               onRotate, onScale, onTouch, onMove, onUp, onDown, onCancelTap, onLongTap, onSwipeLeft, onSwipeRight,
               onSwipeUp, onSwipeDown, isRtl, isVertical, hostActive, host, false, keyCallback, composer, 805306368,
               3078, 199680, 0, 0, 0, 8192);
      }
      return unit;
   }
}
