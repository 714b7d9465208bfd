package com.peltara.appssecurity.db;

import com.peltara.androidcommons.util.UuidUtils;
import com.peltara.appssecurity.security.ResourceData;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Performs multiple operations to check/enforce sanity of the
 * Security DB.
 * 1. Logs duplicate {uri/hash} pairs in the scannable resource and
 *    active threats table.
 * 2. Logs resources in active_threats with a null guid.
 * 3. Fixes scenarios where both active & resolved threats exist with
 *    the same guid. This is done by generating a new random guid for
 *    the resolved threat.
 */
public class SecurityDBSanityChecker {

  public final SecurityDB securityDB;
  public final UuidUtils uuidUtils;
  public static final Logger logger = LoggerFactory.getLogger(SecurityDBSanityChecker.class);

  public SecurityDBSanityChecker() {
    this(SecurityDB.getInstance(), new UuidUtils());
  }

  public SecurityDBSanityChecker(SecurityDB securityDB, UuidUtils uuidUtils) {
    this.securityDB = securityDB;
    this.uuidUtils = uuidUtils;
  }

  /**
   * Counts keys seen more than once, so a key seen three times adds one duplicate, not two.
   * Nothing is logged when no key repeats.
   */
  public static void logDuplicateEntries(HashMap<String, Integer> counter, String table) {
    int duplicates = 0;
    for (Map.Entry<String, Integer> entry : counter.entrySet()) {
      if (entry.getValue() > 1) {
        duplicates++;
      }
    }
    if (duplicates > 0) {
      logger.error("{}: {} duplicate <uri/hash> entries in {}",
          "[SecurityDBSanity]",
          duplicates,
          table);
    }
  }

  /**
   * For each resource the DB reports as resolved whose guid an active threat also holds, logs the
   * conflict and gives the resource a fresh random guid, written back. Other resources are left
   * alone.
   */
  public void fixResolvedThreatWithSameResourceGuid() {
    List<ResourceData> resources = securityDB.getAllResourceDatas();
    for (ResourceData resource : resources) {
      if (securityDB.hasThreatBeenResolved(resource)) {
        if (securityDB.hasActiveThreatWithGuid(resource.getGuid())) {
          logger.error("{}: There exist an Active threat and Resolved threat with same guid.",
              "[SecurityDBSanity]");
          // assign new guid to the already resolved threat
          resource.setGuid(uuidUtils.getRandomUuid());
          // Writes the resource back with its new guid.
          securityDB.replaceResourceData(resource);
        }
      }
    }
  }

  public void runDBSanityCheck() {
    // 1. check duplicates in scannable_resource table
    List<ResourceData> allResourceData = securityDB.getAllResourceDatas();
    HashMap<String, Integer> scannableResourceUriHashCounter = new HashMap<String, Integer>();
    for (ResourceData resourceData : allResourceData) {
      // The key joins uri and hash with "#", e.g. uri "/a.apk" and hash "ab12" give "/a.apk#ab12".
      // A null part appears as the text "null".
      String key = resourceData.getUri() + "#" + resourceData.getFileHash();
      // The first sighting stores 0 so that the increment below always yields the true count,
      // starting at 1.
      if (!scannableResourceUriHashCounter.containsKey(key)) {
        scannableResourceUriHashCounter.put(key, 0);
      }
      scannableResourceUriHashCounter.put(key, scannableResourceUriHashCounter.get(key) + 1);
    }
    logDuplicateEntries(scannableResourceUriHashCounter, "scannable_resource");
    scannableResourceUriHashCounter.clear();

    // 2. check duplicates and null guids in active_threats
    List<ResourceData> allActiveThreats = securityDB.getAllActiveThreats();
    HashMap<String, Integer> uriHashCounter = new HashMap<String, Integer>();
    for (ResourceData resourceData : allActiveThreats) {
      // 2.1 log null guids
      if (resourceData.getGuid() == null) {
        logger.error("{}: Found resource with null guid in {}", "[SecurityDBSanity]", "active_threats");
      }
      // 2.2 count duplicates
      String key = resourceData.getUri() + "#" + resourceData.getFileHash();
      if (!uriHashCounter.containsKey(key)) {
        uriHashCounter.put(key, 0);
      }
      uriHashCounter.put(key, uriHashCounter.get(key) + 1);
    }
    logDuplicateEntries(uriHashCounter, "active_threats");
    uriHashCounter.clear();

    // 3. Ensure threat resolved status is not out of sync.
    fixResolvedThreatWithSameResourceGuid();
  }
}
