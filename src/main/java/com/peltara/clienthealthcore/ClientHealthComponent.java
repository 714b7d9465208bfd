package com.peltara.clienthealthcore;

/** Component that gives the client-health sender. */
public interface ClientHealthComponent {
    ClientHealthSender clientHealthSender();
}
