/*
 * Build options common to every Cordova platform. Platform options such as BuildIOsOpts extend
 * this class and append their own arguments to toList().
 */
package com.peltevio.cordova;

import java.util.ArrayList;
import java.util.List;

public class BuildOpts {

  /**
   * Each call returns a new, modifiable list, so subclasses can append to it in place.
   */
  public List<String> toList() {
    return new ArrayList<>();
  }
}
