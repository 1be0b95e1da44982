package com.syretor.globalstafftrackingapp;

/**
 * Empty marker class; its annotations, not its body, tell Hilt which components to build.
 */
class BaseApplication_ComponentTreeDeps {

}
