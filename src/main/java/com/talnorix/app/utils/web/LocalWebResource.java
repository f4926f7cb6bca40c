/*
 * Gson-bound holder for the string lists found under the JSON keys add and remove.
 */
package com.talnorix.app.utils.web;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LocalWebResource {
  @SerializedName("add") private List<String> add;
  @SerializedName("remove") private List<String> remove;

  public List<String> getAdd() {
    // An absent key leaves the field null, and each call then returns a new empty list rather than
    // a stored one.
    return add == null ? new ArrayList<>() : add;
  }

  public List<String> getRemove() {
    return remove == null ? new ArrayList<>() : remove;
  }
}
