package androidx.cardview;

public final class R {
  public static final class attr {
  }
  public static final class color {
  }
  public static final class dimen {
  }
  public static final class style {
  }
  public static final class styleable {
    public static final int[] a = {
      16843071, 16843072, 2130968775, 2130968776,
      2130968777, 2130968779, 2130968780, 2130968781,
      2130968959, 2130968960, 2130968962, 2130968963,
      2130968965
    };
  }
}
