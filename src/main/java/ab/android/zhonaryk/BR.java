package ab.android.zhonaryk;

/**
 * Ids of the bindable variables, as passed to setVariable and notifyPropertyChanged. _all stands
 * for every property at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int consumption = 1;

  public static final int donate = 2;

  public static final int info = 4;

  public static final int news = 3;
}
