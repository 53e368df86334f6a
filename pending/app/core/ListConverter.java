package app.core;

import java.util.ArrayList;

public abstract class ListConverter {

  /**
   * Turns a raw ArrayList into WorkData; subclasses define how elements map.
   */
  public abstract WorkData convert(ArrayList list);


}
