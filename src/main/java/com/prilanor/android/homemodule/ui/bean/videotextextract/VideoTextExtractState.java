/*
 * Holds one video text extraction as mutable state: an int state, meant to be one of the four
 * constants below, plus the URLs, the extracted text and the task id of the current job. Callers
 * read and write the fields directly or through the plain accessors.
 */
package com.prilanor.android.homemodule.ui.bean.videotextextract;

public final class VideoTextExtractState {
  
  public static final int DEFAULT_STATE = 0;
  
  public static final int COUNT_DOWN_STATE = 1;
  
  public static final int CANCEL_STATE = 2;
  
  public static final int SUCCESS_STATE = 3;
  
  public static final VideoTextExtractState.Companion Companion = new VideoTextExtractState.Companion();
  
  /**
   * Starts at 0, which equals DEFAULT_STATE; setState stores any int without checking it against
   * the constants.
   */
  public int state;
  
  /**
   * Each string field starts empty rather than null, so readers get an empty string until a setter
   * runs.
   */
  public String videoTextExtractUrl = "";
  
  public String videoTextExtractUrlCover = "";
  
  public String videoTextExtractShuUrl = "";
  
  public String videoTextExtractVideoText = "";
  
  public String videoTextExtractTaskId = "";
  
  public final int getState() {
    return state;
  }
  
  public final void setState(int state) {
    this.state = state;
  }
  
  public final String getVideoTextExtractUrl() {
    return videoTextExtractUrl;
  }
  
  public final void setVideoTextExtractUrl(String videoTextExtractUrl) {
    this.videoTextExtractUrl = videoTextExtractUrl;
  }
  
  public final String getVideoTextExtractUrlCover() {
    return videoTextExtractUrlCover;
  }
  
  public final void setVideoTextExtractUrlCover(String videoTextExtractUrlCover) {
    this.videoTextExtractUrlCover = videoTextExtractUrlCover;
  }
  
  public final String getVideoTextExtractShuUrl() {
    return videoTextExtractShuUrl;
  }
  
  public final void setVideoTextExtractShuUrl(String videoTextExtractShuUrl) {
    this.videoTextExtractShuUrl = videoTextExtractShuUrl;
  }
  
  public final String getVideoTextExtractVideoText() {
    return videoTextExtractVideoText;
  }
  
  public final void setVideoTextExtractVideoText(String videoTextExtractVideoText) {
    this.videoTextExtractVideoText = videoTextExtractVideoText;
  }
  
  public final String getVideoTextExtractTaskId() {
    return videoTextExtractTaskId;
  }
  
  public final void setVideoTextExtractTaskId(String videoTextExtractTaskId) {
    this.videoTextExtractTaskId = videoTextExtractTaskId;
  }
  
  /**
   * Has no members; the static Companion field only holds one instance of it.
   */
  public static final class Companion {
    
    public Companion() {}
  }
}
