package com.just.agentweb;

/** Stand-in for AgentWeb's DefaultWebClient (the library is not served here): how links to other apps are opened. */
public class DefaultWebClient {

    public enum OpenOtherPageWays {
        /** open the other app at once */
        DERECT,
        /** ask first: this stand-in keeps the page instead */
        ASK,
        /** never open other apps */
        DISALLOW
    }
}
