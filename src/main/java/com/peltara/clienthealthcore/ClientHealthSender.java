package com.peltara.clienthealthcore;

/** Sends the client's health reports; the component hands it out. */
public interface ClientHealthSender {
}
