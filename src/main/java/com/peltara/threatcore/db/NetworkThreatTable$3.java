package com.peltara.threatcore.db;

import com.google.gson.reflect.TypeToken;
import com.peltara.change.events.threat.Classification;

import java.util.List;

/**
 * Anonymous type for marshalling classification list.
 **/
public class NetworkThreatTable$3 extends TypeToken<List<Classification>>
{
}
