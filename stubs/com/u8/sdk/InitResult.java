// Stand-in for the channel SDK's init result: only passed as a type.
package com.u8.sdk;

public class InitResult {
}
