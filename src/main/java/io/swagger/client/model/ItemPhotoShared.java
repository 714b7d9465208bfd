package io.swagger.client.model;

/**
 * An item's photo: the same id-and-image wrapper as ImageWrapperShared, under the name the item
 * models use.
 */
public class ItemPhotoShared extends ImageWrapperShared {
}
