package app.section;

import compose.ComposableIcon;

public abstract class IconLambda {
  public static final ComposableIcon first;
  public static final ComposableIcon second;
  public static final ComposableIcon third;
  public static final ComposableIcon fourth;
  public static final ComposableIcon fifth;
  public static final ComposableIcon sixth;

  static {
    first = new ComposableIcon(SectionItemContent.ITEM_2, false, -230069839);
    second = new ComposableIcon(SectionItemContent.ITEM_0, false, -1941569560);
    third = new ComposableIcon(SectionItemContent.ITEM_3, false, 116127505);
    fourth = new ComposableIcon(SectionItemContent.ITEM_4, false, 1210953938);
    fifth = new ComposableIcon(SectionItemContent.ITEM_5, false, 248083306);
    sixth = new ComposableIcon(SectionItemContent.ITEM_1, false, -1989186925);
  }
}
