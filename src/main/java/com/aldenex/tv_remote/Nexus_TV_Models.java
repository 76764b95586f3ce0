package com.aldenex.tv_remote;

/**
 * Nexus has no remotes of its own: it offers the brands' generic remotes.
 */
public class Nexus_TV_Models extends MainIRActivity {
}
