/*
 * Marker component that adds no members to AndroidComponent.
 */
package com.peltara.plugin.servicerelay;

import com.peltara.commonplatform.AndroidComponent;

public interface ServiceRelayComponent extends AndroidComponent {

}
