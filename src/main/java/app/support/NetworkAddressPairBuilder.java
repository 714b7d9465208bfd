/*
 * Wire builder for NetworkAddressPair holding a MAC and an IP address string; the setters return
 * the builder for chaining, and build passes the builder to the message constructor.
 */
package app.support;

import com.squareup.wire.Message;

import common.network.NetworkAddressPair;

public final class NetworkAddressPairBuilder extends Message.Builder<NetworkAddressPair> {
   public String macAddress;
   public String ipAddress;

   @Override
   public NetworkAddressPair build() {
      return new NetworkAddressPair(this);
   }

   public NetworkAddressPairBuilder setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
      return this;
   }

   public NetworkAddressPairBuilder setMacAddress(String macAddress) {
      this.macAddress = macAddress;
      return this;
   }

   public NetworkAddressPairBuilder() {
   }

   /**
    * A null pair leaves both fields null; otherwise both address fields are copied from it.
    */
   public NetworkAddressPairBuilder(NetworkAddressPair pair) {
      super(pair);
      if (pair != null) {
         this.macAddress = pair.mac_address;
         this.ipAddress = pair.ip_address;
      }

   }
}
