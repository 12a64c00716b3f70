// Stand-in for the Getui push SDK's com.igexin.sdk.message.GTNotificationMessage (not served): a notification the SDK showed itself.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
