/*
 * Converts remote selectable items, and their nested children, into CommonSelectedModel objects.
 * toModels filters the list and calls toModel for each item it keeps, and toModel calls toModels
 * again on the item's children, so a tree is mapped to any depth. Null fields become defaults
 * rather than nulls in the result.
 */
package app.support;

import java.util.ArrayList;
import java.util.List;

import sa.com.brasafen.data.features.common.data.model.CommonSelectedItemRemote;
import sa.com.brasafen.data.features.common.domain.entities.dto.CommonSelectedModel;

public final class CommonSelectedMapper {
    private final CommonSelectedModel toModel(CommonSelectedItemRemote remote) {
        // This one fallback string stands in for every missing text field: id, name, description,
        // icon and key.
        String fallback = StringTable.decode(36651);

        String id = fallback;
        if (remote.getId() != null) {
            id = remote.getId();
        }

        String name = fallback;
        if (remote.getName() != null) {
            name = remote.getName();
        }

        String description = fallback;
        if (remote.getDescription() != null) {
            description = remote.getDescription();
        }

        String icon = fallback;
        if (remote.getIcon() != null) {
            icon = remote.getIcon();
        }

        // Each Boolean that arrives null maps to false.
        boolean enable = false;
        if (remote.getEnable() != null) {
            enable = remote.getEnable();
        }


        // Null children become an empty list, so the recursive call returns an empty list and the
        // model never gets null children.
        List<CommonSelectedItemRemote> children = remote.getChildren();
        if (children == null) {
            children = new ArrayList<>();
        }

        // Recursion happens here: each nesting level in the remote tree adds one level of toModel
        // and toModels calls.
        List childrenMapped = toModels(children);

        boolean trigger = false;
        if (remote.getTrigger() != null) {
            trigger = remote.getTrigger();
        }

        boolean hasChildren = false;
        if (remote.getHasChildren() != null) {
            hasChildren = remote.getHasChildren();
        }
        String key = fallback;
        if (remote.getKey() != null) {
            key = remote.getKey();
        }
        boolean isFreeTextRequired = false;
        if (remote.isFreeTextRequired() != null) {
            isFreeTextRequired = remote.isFreeTextRequired();
        }
        return new CommonSelectedModel(
                id, name, description,
                icon, enable, childrenMapped,
                trigger, hasChildren, key, isFreeTextRequired
        );
    }

    /**
     * Null input gives an empty list. The result is always a new ArrayList.
     */
    public final List<CommonSelectedModel> toModels(List remotes) {

        List<CommonSelectedModel> models = new ArrayList<>();
        if (remotes != null) {
            for(Object model: remotes) {
                // Null items and items whose id is null or empty are dropped together with their
                // children. Because toModel is private and only called here, its id fallback is
                // never used.
                if (model != null && ((CommonSelectedItemRemote)model).getId() != null && ((CommonSelectedItemRemote)model).getId().length() > 0) {
                    models.add(this.toModel((CommonSelectedItemRemote)model));
                }
            }
        }
        return models;
    }
}
