package app.callbacks;

/**
 * Four keys built the same way as ThemeStateKeys, from the state colour sources.
 */
public abstract class StateKeys {
   public static final N0.d_2 first;
   public static final N0.d_2 second;
   public static final N0.d_2 third;
   public static final N0.d_2 fourth;

   static {
      ResolvedColors content = ResolvedColors.stateFirst;
      // Each fixed int stays paired with its own field.
      first = new N0.d_2(content, false, -1377668453);
      content = ResolvedColors.stateSecond;
      second = new N0.d_2(content, false, -61368631);
      content = ResolvedColors.stateThird;
      third = new N0.d_2(content, false, 1321949590);
      content = ResolvedColors.stateFourth;
      fourth = new N0.d_2(content, false, -1399262268);
   }
}
