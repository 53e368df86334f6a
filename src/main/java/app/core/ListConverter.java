package app.core;

import androidx.work.Data;
import java.util.ArrayList;

public abstract class ListConverter {

  /**
   * Turns a raw ArrayList into WorkData; subclasses define how elements map.
   */
  public abstract Data convert(ArrayList list);


}
