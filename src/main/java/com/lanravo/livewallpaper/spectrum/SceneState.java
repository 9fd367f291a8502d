/*
 * Two phases of the wallpaper scene: being rebuilt, then being drawn.
 */
package com.lanravo.livewallpaper.spectrum;

enum SceneState {

	Setup,

	Running;

}
