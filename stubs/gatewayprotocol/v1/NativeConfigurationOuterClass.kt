// Stand-in for the Unity Ads gateway protocol (gatewayprotocol.v1): the native configuration message.
package gatewayprotocol.v1

class NativeConfigurationOuterClass {
    class NativeConfiguration
}
