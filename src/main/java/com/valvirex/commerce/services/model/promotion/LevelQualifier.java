/*
 * Resolves five promotion level qualifiers from their numeric-string feed ids and ranks them by a
 * fixed precedence list that differs from declaration order.
 */
package com.valvirex.commerce.services.model.promotion;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum LevelQualifier {
  STORE_CONCURRENT("1", "STORE_CONCURRENT"),
  STORE_STANDALONE("2", "STORE_STANDALONE"),
  DIVISION("3", "DIVISION"),
  DEPARTMENT("4", "DEPARTMENT"),
  PROGRAM("5", "PROGRAM");

  private String feedId;
  private String description;
  private static Map<String, LevelQualifier> idMap = new HashMap<String, LevelQualifier>();
  /**
   * Precedence used by getOrder: STORE_STANDALONE ranks first at index 0 and STORE_CONCURRENT last
   * at index 4.
   */
  private static List<LevelQualifier> orderedLevelQualifiers = Arrays.asList(STORE_STANDALONE, PROGRAM, DEPARTMENT, DIVISION, STORE_CONCURRENT);

  LevelQualifier(String feedId, String description) {
    this.feedId = feedId;
    this.description = description;
  }

  public static LevelQualifier getLevelQualifier(String feedId) {
    // A feed id that matches no constant, such as "6", gives null.
    return idMap.get(feedId);
  }

  static {
    for (LevelQualifier levelQualifier : LevelQualifier.values()) idMap.put(levelQualifier.feedId, levelQualifier);
  }

  public int getOrder() {
    return orderedLevelQualifiers.indexOf(this);
  }

  @Override
  public String toString() {
    return description;
  }

  public boolean isStoreStandAlone() {
    return STORE_STANDALONE.equals(this);
  }

  public int compareWith(LevelQualifier other) {
    // Subtracts ranks, so PROGRAM (1) against DIVISION (3) gives -2; a null other throws
    // NullPointerException.
    return this.getOrder() - other.getOrder();
  }
}
