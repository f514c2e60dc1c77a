/*
 * Variable ids that the bindings test in setVariable and pass to notifyPropertyChanged; for
 * example, AirItemLayoutBindingImpl routes 7 to setName and 12 to setValue.
 */
package app.core.ext;

public class BR {
  public static final int _all = 0;

  public static final int city = 1;

  public static final int daily = 2;

  public static final int date = 3;

  public static final int hour = 4;

  public static final int icon = 5;

  public static final int item = 6;

  public static final int name = 7;

  public static final int newslist = 8;

  public static final int note = 9;

  public static final int now = 10;

  public static final int suggestion = 11;

  public static final int value = 12;

  public static final int wifi = 13;
}
