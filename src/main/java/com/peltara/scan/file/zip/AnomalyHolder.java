/*
 * Lets an implementer expose its collected anomalies as an untyped list.
 */
package com.peltara.scan.file.zip;

import java.util.List;

public interface AnomalyHolder 
{
	@SuppressWarnings("rawtypes")
	public List getAnomalies();
}
