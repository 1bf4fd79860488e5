package ru.jalsania.stolichki;

public final class R {
  public static final class anim {
  }

  public static final class animator {
  }

  public static final class array {
  }

  public static final class attr {
  }

  public static final class bool {
  }

  public static final class color {
  }

  public static final class dimen {
  }

  public static final class drawable {
  }

  public static final class font {
  }

  public static final class id {
  }

  public static final class integer {
  }

  public static final class interpolator {
  }

  public static final class layout {
  }

  public static final class menu {
  }

  public static final class mipmap {
  }

  public static final class navigation {
  }

  public static final class plurals {
  }

  public static final class raw {
  }

  public static final class string {
  }

  public static final class style {
  }

  public static final class styleable {
    // Наборы идентификаторов атрибутов; имя массива образовано от его первого идентификатора.
    public static final int[] attrs7f04004f = {2130968655, 2130968656, 2130968657, 2130968658};
    public static final int[] attrs7f04004fDuplicate = {2130968655, 2130968656, 2130968657, 2130968658};
    public static final int[] attrs7f04007f = {2130968703, 2130968704, 2130968705, 2130968706, 2130968707,
      2130968708, 2130968709};
    public static final int[] attrs7f040212 = {2130969106};
    public static final int[] attrs7f0400d9 = {2130968793, 2130968794};
    public static final int[] attrs7f0401b1 = {2130969009, 2130969010, 2130969017, 2130969018};
    public static final int[] attrs7f040389 = {2130969481};
    public static final int[] attrs7f04038b = {2130969483, 2130969484};
    public static final int[] attrs7f0405d4 = {2130970068, 2130970069, 2130970070, 2130970071, 2130970072,
      2130970073, 2130970074};
    public static final int[] attrs7f0405db = {2130970075, 2130970076, 2130970077, 2130970078, 2130970079,
      2130970080};
    public static final int[] attrs7f0405ce = {2130970062};
    public static final int[] attrs7f0405cf = {2130970063, 2130970064, 2130970065, 2130970066, 2130970067};
  }

  public static final class xml {
  }
}
