/*
 * Composable content lambda for the chat screen. When it cannot skip, it remembers a State built
 * once from the menu state and session, and a MenuEffect over that state, which it passes to
 * F0.b_2.f with Unit. It also remembers a SubmitAction and a KeyCallbackAction, rebuilding each
 * when the inputs it checks change. It then forwards the remembered objects, its many captured
 * states and gesture callbacks, and the host's active flag to ScreenLayout.render. All fields are
 * set once in the constructor and only read afterwards.
 */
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ScreenContentRenderer implements Function2 {
   /**
    * The host is passed to ScreenLayout as an object, and its active flag is read again on every
    * composition that does not skip.
    */
   public final ScreenRenderHost host;
   public final AccountRepository info;
   public final Long sizeBytes;
   public final Album request;
   public final MessageItem session;
   public final MutableState loading;
   public final Function0 onOpen;
   public final boolean active;
   public final ChatLayoutState config;
   public final State text;
   public final MutableState cursor;
   public final State selection;
   public final MutableState focus;
   public final State inputState;
   public final boolean enabled;
   public final Function2 onChange;
   public final Function1 onTap;
   public final Function2 onFling;
   public final Function1 onPress;
   public final Function1 onRelease;
   public final Function2 onHoldStart;
   public final Function1 onHoldEnd;
   public final Function1 onDragStart;
   public final MutableState dragging;
   public final Function1 onDragEnd;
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
   public final Function2 onSwipeUp;
   public final Function0 onSwipeDown;
   public final boolean isRtl;
   public final boolean isVertical;
   public final Function1 onKey;
   public final MutableState menu;
   /**
    * menuState is used only to build SubmitAction and is not checked for changes there.
    */
   public final State menuState;

   public ScreenContentRenderer(ScreenRenderHost host, AccountRepository info, Long sizeBytes, Album request,
         MessageItem session, MutableState loading, Function0 onOpen, boolean active, ChatLayoutState config,
         State text, MutableState cursor, State selection, MutableState focus, State inputState, boolean enabled,
         Function2 onChange, Function1 onTap, Function2 onFling, Function1 onPress, Function1 onRelease,
         Function2 onHoldStart, Function1 onHoldEnd, Function1 onDragStart, MutableState dragging, Function1 onDragEnd,
         Function3 onPinch, Function1 onZoom, Function2 onRotate, Function1 onScale, Function2 onTouch, Function1 onMove,
         Function2 onUp, Function1 onDown, Function1 onCancelTap, Function4 onLongTap, Function2 onSwipeLeft,
         Function1 onSwipeRight, Function2 onSwipeUp, Function0 onSwipeDown, boolean isRtl, boolean isVertical,
         Function1 onKey, MutableState menu, State menuState) {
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
      Composer composer = (Composer)composerArg;
      // Only the two low bits of the change mask are kept. For example, a mask of 6 (binary 110)
      // becomes 2, and the skip test below then depends on composer.getSkipping().
      int changed = ((Number)changedArg).intValue() & 3;
      Unit unit = Unit.INSTANCE;
      // Nothing changed and the composer may skip: reuse the previous output.
      if (changed == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // This group stores two values, the derived State and the MenuEffect. Each is built only
         // when its slot still equals F0.k_2.a, so later compositions reuse them even if menu or
         // session have changed.
         composer.startReplaceGroup(1849434622);
         Object derived = composer.rememberedValue();
         Object empty = F0.k_2.a;
         MutableState menuValue = this.menu;
         MessageItem currentSession = this.session;
         if (derived == empty) {
            derived = F0.b_2.q(new StateLambda(17, menuValue, currentSession));
            composer.updateRememberedValue(derived);
         }
         State derivedState = (State)derived;
         // A0.Q_2.f returns the second remembered slot of this group, which is compared against
         // the same F0.k_2.a value as the first.
         Object effect = A0.Q_2.f(-1633490746, composer, false);
         if (effect == empty) {
            effect = new MenuEffect(null, menuValue, derivedState);
            composer.updateRememberedValue(effect);
         }
         Function2 effectBlock = (Function2)effect;
         composer.endReplaceGroup();
         F0.b_2.f(composer, effectBlock, unit);
         // host.active is read fresh on each non-skipped pass and passed to ScreenLayout as its
         // own argument, separate from this renderer's fixed active field.
         boolean hostActive = this.host.active;
         composer.startReplaceGroup(-1224400529);
         // SubmitAction is rebuilt on the first pass, or when session, text or focus differ from
         // the last pass. The non-short-circuit | makes every composer.changed call run each time,
         // so the sequence of recorded values stays the same between passes.
         boolean sessionChanged = composer.changed(currentSession);
         State textState = this.text;
         boolean textChanged = sessionChanged | composer.changed(textState);
         MutableState focusState = this.focus;
         boolean invalid = textChanged | composer.changed(focusState);
         Object submit = composer.rememberedValue();
         if (invalid || submit == empty) {
            submit = new SubmitAction(currentSession, textState, focusState, this.menuState);
            composer.updateRememberedValue(submit);
         }
         Function0 submitAction = (Function0)submit;
         composer.endReplaceGroup();
         composer.startReplaceGroup(-1633490746);
         Function1 keyHandler = this.onKey;
         // KeyCallbackAction, with kind 0, is rebuilt when onKey or session changes. Both changed
         // calls always run here too, because | is used.
         boolean keyChanged = composer.changed(keyHandler) | composer.changed(currentSession);
         Object callback = composer.rememberedValue();
         if (keyChanged || callback == empty) {
            callback = new KeyCallbackAction(keyHandler, currentSession, 0);
            composer.updateRememberedValue(callback);
         }
         Function0 keyCallback = (Function0)callback;
         composer.endReplaceGroup();
         // The derived State, the submit action and the key callback replace the raw menu fields
         // in this call. The literal false and the trailing integers are passed unchanged.
         ScreenLayout.render(info, sizeBytes, request, session, loading, onOpen, active, config, this.text,
               derivedState, cursor, selection, this.focus, inputState, enabled, submitAction, onChange, onTap,
               onFling, onPress, onRelease, onHoldStart, onHoldEnd, onDragStart, dragging, onDragEnd, onPinch, onZoom,
               onRotate, onScale, onTouch, onMove, onUp, onDown, onCancelTap, onLongTap, onSwipeLeft, onSwipeRight,
               onSwipeUp, onSwipeDown, isRtl, isVertical, hostActive, host, false, keyCallback, composer, 805306368,
               3078, 199680, 0, 0, 0, 8192);
      }
      // Unit is returned both when the group is skipped and after rendering.
      return unit;
   }
}
