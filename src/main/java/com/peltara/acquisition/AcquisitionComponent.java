package com.peltara.acquisition;

import com.peltara.commonplatform.AndroidComponent;

/**
 * Component of the binary acquisition module. The quarantine's process task looks it up for the
 * camouflage and delete steps.
 */
public interface AcquisitionComponent extends AndroidComponent {
}
