/*
 * Declares an interface with no methods, so implementing it adds no behavior.
 */
package com.peltara.newsroom.listeners;

public interface PaperDeliveryListener2 {
}
