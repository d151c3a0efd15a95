package app.callbacks;

/**
 * Seven keys, each built from its own colour source.
 */
public abstract class ThemeStateKeys {
   public static final N0.d_2 first;
   public static final N0.d_2 second;
   public static final N0.d_2 third;
   public static final N0.d_2 fourth;
   public static final N0.d_2 fifth;
   public static final N0.d_2 sixth;
   public static final N0.d_2 seventh;

   static {
      ResolvedColors content = ResolvedColors.themeFirst;
      // Pairs each colour source with a fixed int key and false. Keep each number with its own
      // key; swapping them mixes up the entries.
      first = new N0.d_2(content, false, -322687021);
      content = ResolvedColors.themeSecond;
      second = new N0.d_2(content, false, -432808324);
      content = ResolvedColors.themeThird;
      third = new N0.d_2(content, false, 343160156);
      content = ResolvedColors.themeFourth;
      fourth = new N0.d_2(content, false, 586697019);
      content = ResolvedColors.themeFifth;
      fifth = new N0.d_2(content, false, -1687817006);
      content = ResolvedColors.themeSixth;
      sixth = new N0.d_2(content, false, 1075870258);
      content = ResolvedColors.themeSeventh;
      seventh = new N0.d_2(content, false, 1428428894);
   }
}
