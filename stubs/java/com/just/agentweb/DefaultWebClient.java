// Stand-in for AgentWeb (com.just.agentweb.DefaultWebClient): only the "open other apps" choice the app names.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays { DERECT, ASK, DISALLOW }
}
