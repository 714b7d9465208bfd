package app.support;

import io.swagger.client.models.nafath.dto.StatusRequestModel;

import kotlinx.coroutines.flow.Flow;

public interface NafathStatusSource extends MarkerFour {
    Flow fetchStatus(StatusRequestModel statusRequestModel);
}
