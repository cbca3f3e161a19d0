/*
 * Resolves each of three price indicators either from its letter id or from its markdown flag,
 * through two maps filled once in the static block.
 */
package com.valvirex.commerce.services.model.promotion;

import java.util.HashMap;
import java.util.Map;

public enum Indicator {
  RETAIL("R", "0", "RETAIL"),
  MARKDOWN("M", "1", "MARKDOWN"),
  ALL("A", "-1", "ALL");

  private String id;
  private String description;
  private String markdownFlag;
  private static Map<String, Indicator> idMap = new HashMap<String, Indicator>();
  private static Map<String, Indicator> markdownFlagMap = new HashMap<String, Indicator>();

  Indicator(String id,String markdownFlag,String description) {
    this.id = id;
    this.markdownFlag = markdownFlag;
    this.description = description;
  }

  public static Indicator getIndicatorForMarkdown(String markdownFlag) {
    // Looks up by the flag string, so "1" gives MARKDOWN and "-1" gives ALL; an unmatched flag
    // gives null.
    return markdownFlagMap.get(markdownFlag);
  }

  public static Indicator getIndicator(String id) {
    return idMap.get(id);
  }


  static {
    for (Indicator indicator : Indicator.values()) {
      idMap.put(indicator.id, indicator);
      markdownFlagMap.put(indicator.markdownFlag, indicator);
    }
  }

  @Override
  public String toString() {
    return description;
  }


}
