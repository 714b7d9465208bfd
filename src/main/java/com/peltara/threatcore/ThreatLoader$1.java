package com.peltara.threatcore;

import com.google.gson.reflect.TypeToken;
import com.peltara.change.events.threat.Classification;

import java.util.List;

/** Anonymous type for marshalling classification lists. **/
public class ThreatLoader$1 extends TypeToken<List<Classification>>
{
}
