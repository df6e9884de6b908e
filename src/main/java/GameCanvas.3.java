import com.nokia.mid.ui.FullCanvas;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GameCanvas extends FullCanvas implements Runnable {
  public XiaoMIDlet   midlet;
  Screen screen;
  MenuScreen menuScreen;
  Scene gameScreen;
  ScoreCanvas scoreCanvas;
  int state; //marker to show what state the game is at
  int tick;
  byte direction;
  byte flag;
  int level;
  CountryMenu countryMenu;
  TextRenderer       dialog;
  int flaming;
  boolean restartPending;
  int counter;

  int  blehCount;
  int  burnCount;

  int  mouthMove;
  int  feetMove;

  int frame;

  public Random random = new Random();

  int screenWidth = 128;
  int height = 128;

  Image loadingImage;

  Image fontImage;
  Image selectorImage;
  Image fontBlack;

  public boolean running;

  public Thread             thread;

  final public void paint(Graphics g) {

    paintState:
    switch (state) {
      case 0:
        if(!running){
          gameScreen.draw(g);
          gameScreen.update();
        }else{
          g.drawImage(selectorImage, screenWidth/2, height/2-21, Graphics.HCENTER | Graphics.TOP);
          TextRenderer.drawString(g, "PAUSE", screenWidth/2, height/2-18, fontImage);
        }
        break;
      case 1:
        drawResultPanel(g);
        break;

      case 2:
        frame++;

        switch (frame) {
          case 2:
            if (screen != null) {
              screen = null;
            }

            screen = new Screen() {

              Image buttonImage;
              String [] items;
              int selected;
              int page;
              int itemCount;

              {
                buttonImage = loadImage("/b0.png");
                setPage(99);
              }

              final void handleKey(int key) {
                switch (page) {
                  case 4: {
                    switch (key) {
                      case -7:
                      case 35: {
                        page = 0;
                        return;
                      }
                      case -6:
                      case 42: {
                        scoreCanvas.refresh();
                        midlet.display.setCurrent(scoreCanvas);
                      }
                      break;

                    }
                    return;
                  }
                  case 6: {
                    dialog.setText("Submit your score to compete with gamers all around the globe. (This feature will depend on carrier networks and handset compatibility)", 20);
                    state = 11;
                    return;
                  }
                  default: {
                    handleMenuKey(key);
                  }
                  break;

                }
              }

              final void draw(Graphics g) {

                g.setColor(0, 0, 0);
                g.fillRect(0, 0, screenWidth, height);
                drawBackground(g);

                switch (page) {

                  case 0:
                  case 10:
                  case 20:
                  case 99: {
                    drawMenu(g, items);
                    return;
                  }
                  case -5:
                  case 1:
                  case 5:
                  case 6:
                  case 30:
                  case 31:
                  case 32: {
                    drawText(g);
                  }
                  break;
                  case 2: {
                    TextRenderer.drawString(g, "Top Score", screenWidth / 2, 5, fontImage);

                    for (int i = 0; i < 5; i++) {
                      TextRenderer.drawString(g, midlet.scores[i] + "", screenWidth / 2 + 30, 15 + 17 * i, fontImage);
                    }

                    for (int i = 0; i < 5; i++) {

                      TextRenderer.drawString(g, midlet.scoreNames[i] + "", screenWidth / 2 - 30, 15 + 17 * i,
                                   fontImage);
                    }
                  }
                  break;
                  case 4: {
                    dialog.draw(g, 8, 10, fontImage);
                    TextRenderer.drawString(g, "Back(#)",screenWidth - 25,  height - 15, fontImage);
                    TextRenderer.drawString(g, "Continue(*)", 40, height - 15,fontImage);
                  }
                  break;
                  
                }
              }

              private void drawText(Graphics g) {
                switch (page) {
                  case -5: {
                    dialog.setText(" of games @www.examplesoft.example. What r u waiting for? Get Hooked!", 19);
                    TextRenderer.drawString(g, "{",
                                 screenWidth / 2, height / 2 + 20, fontImage);
                  }
                  break;
                  case 5: {
                    dialog.setText("Did you know that Fugu is a fatal delicacy? Now experience the same heart pounding but yet deliciously prepared menu ", 19);
                    TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20,
                                 fontImage);
                  }
                  break;
                  case 30: {
                    dialog.setText("Stickfigure Adventures takes you through an action packed thriller game where our Hero is engaged in a", 19);
                    TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20,
                                 fontImage);
                  }
                  break;
                  case 31: {
                    dialog.setText(" final confrontation with the enemy. Back from dead, Stickfigure fights a bloody battle with the evil Boss", 19);
                    TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 15,
                                 fontImage);
                    TextRenderer.drawString(g, "}", screenWidth / 2,
                                 height / 2 + 20, fontImage);
                  }
                  break;
                  case 32: {
                    dialog.setText(" and his henchmen over air, water and land.", 19);
                    TextRenderer.drawString(g, "{",
                                 screenWidth / 2, height / 2 + 20, fontImage);
                  }
                  break;
                  default:
                }
                dialog.draw(g, 8, 10, fontImage);
              }

              private void drawMenu(Graphics g, String[] labels) {

                for (int i = 0; i < labels.length; i++) {
                  if (i == selected) {
                    g.drawImage(selectorImage,
                                screenWidth / 2, 7 + i * 12,
                                Graphics.HCENTER | Graphics.TOP);
                    TextRenderer.drawString(g, labels[i], screenWidth / 2,
                                 9 + i * 12, fontBlack);
                  }
                  else {
                    g.drawImage(buttonImage,
                                screenWidth / 2, 7 + i * 12,
                                Graphics.HCENTER | Graphics.TOP);
                    TextRenderer.drawString(g, labels[i], screenWidth / 2,
                                 9 + i * 12, fontBlack);
                  }
                }
              }

              final void setPage(int newPage) {

                page = newPage;

                switch (page) {
                  case 99: {
                    items = new String[] {
                        "Continue",
                        "Main Menu", "Exit"
                    };
                  }
                  break;
                  case 0: {
                    items = new String[] {
                        "Start Game", "Instructions", "High Score",
                        "Global Scorecard",
                        "About Examplesoft", "Exit"};
                  }
                  break;
                  case 1: {
                    dialog.setText("Press Joystick/5 to jump. Press LEFT/4 and RIGHT/6 to aim your gun.", 20);
                  }
                  break;

                  case 6: {
                    dialog.setText("Congratulation!All Mission Completed!Thanks For Playing", 20);
                  }
                  break;

                  case 20: {
                    items = new String[] {
                        "Main Menu", "Level 1",
                        "Level 2", "Level 3",
                        "Level 4", "Level 5", "Level 6"};
                  }
                  break;
                  case 10: {
                    items = new String[] {
                        "Main Menu", "Stroy Mode", "Action Mode"};
                  } break;

                  case 4: {
                    dialog.setText("Retrieval of Global Scorecard depends on carrier network and handset compatibility", 20);
                  } break;
                }
                itemCount = items.length;
                selected = 0;
              }

              private void handleMenuKey(int key) {
                switch (key) {
                  case -5:
                  case 53: { // fire or 5
                    switch (page) {
                      case -5:
                      case 1:
                      case 2:
                      case 5: {
                        switch (key) {
                          case -5:
                          case 53: {
                            page = 0;
                          } break;
                        }
                      } break;
                      case 0: {
                        switch (selected) {
                          case 0: {
                            setPage(30);
                          } break;
                          case 1:

                            setPage(1);break;
                          case 2:

                            setPage(2);break;
                          case 3: {
                            setPage(4);
                          } break;
                          case 4: {
                            setPage(5);
                          } break;
                          case 5: {
                            midlet.exitApp();
                          } break;
                        }
                      } break;
                      case 10: {
                        switch (selected) {
                          case 0: {
                            setPage(0);
                          } break;
                          case 1: {
                            state = 4;
                            flag = 1;
                          } break;
                          case 2: {
                            setPage(20);
                            flag = -1;
                          } break;
                        }
                      } break;
                      case 20: {
                        switch (selected) {
                          case 0: {
                            setPage(0);
                          } break;
                          default: {
                            level = selected;
                            state = 4;
                          }
                        }
                      } break;
                      case 30:
                      case 31:
                      case 32: {
                        setPage(10);
                      } break;
                      case 99: {
                        switch (selected) {
                          case 0: {
                            state = 0;
                          } break;
                          case 1: {
                            state = 4;
                            flag = -4;
                            restartPending = true;
                          } break;
                          case 2: {
                            midlet.exitApp();
                          } break;
                        }
                      } break;
                    }
                  } break;
                  case -2:
                  case 56: { // down or 8
                    switch (page) {
                      case 5: {
                        page = -5;
                      } break;
                      case 30: {
                        page = 31;
                      } break;
                      case 31: {
                        page = 32;
                      } break;
                      default: {
                        selected = (selected + 1) % itemCount;
                      } break;
                    }
                  } break;
                  case -1:
                  case 50: { // up or 2
                    switch (page) {
                      case -5: {
                        page = 5;
                      } break;
                      case 31: {
                        page = 30;
                      } break;
                      case 32: {
                        page = 31;
                      } break;
                      default: {
                        if (--selected < 0) {
                          selected += itemCount;
                        }
                      } break;
                    }
                  } break;
                }
              }
            };
            System.gc();

            break;

          case 10: {
            state = 5;
            frame = 0;
          }
          break;
          default:
        }

        break;
      case 4://loading
        frame++;
        drawMessage(g, "Loading", 1);
        switch (frame) {

          case 2:
            screen = null;
            releaseImages();
            switch (flag) {

              case -10: {
                if (menuScreen == null) {
                  menuScreen = new MenuScreen(midlet);
                }
                screen = new Screen(){
                  Image buttonImage;
                  String [] items;
                  int selected;
                  int page;
                  int itemCount;

                  {
                    buttonImage = loadImage("/b0.png");
                    setPage(0);
                  }

                  final void handleKey(int key) {
                    switch (page) {
                      case 4: {
                        switch (key) {
                          case -7:
                          case 35: {
                            page = 0;
                            return;
                          }
                          case -6:
                          case 42: {
                            scoreCanvas.refresh();
                            midlet.display.setCurrent(scoreCanvas);
                          }
                          break;

                        }
                        return;
                      }
                      case 6: {
                        dialog.setText("Submit your score to compete with gamers all around the globe. (This feature will depend on carrier networks and handset compatibility)", 20);
                        state = 11;
                        return;
                      }
                      default: {
                        handleMenuKey(key);
                      }
                      break;

                    }
                  }

                  final void draw(Graphics g) {

                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, screenWidth, height);
                    drawBackground(g);

                    switch (page) {

                      case 0:
                      case 10:
                      case 20:
                      case 99: {
                        drawMenu(g, items);
                        return;
                      }
                      case -5:
                      case 1:
                      case 5:
                      case 6:
                      case 30:
                      case 31:
                      case 32: {
                        drawText(g);
                      }
                      break;
                      case 2: {
                        TextRenderer.drawString(g, "Top Score", screenWidth / 2, 5, fontImage);

                        for (int i = 0; i < 5; i++) {
                          TextRenderer.drawString(g, midlet.scores[i] + "", screenWidth / 2 + 30, 15 + 17 * i, fontImage);
                        }

                        for (int i = 0; i < 5; i++) {

                          TextRenderer.drawString(g, midlet.scoreNames[i] + "", screenWidth / 2 - 30, 15 + 17 * i,
                                       fontImage);
                        }
                      }
                      break;
                      case 4: {
                        dialog.draw(g, 8, 10, fontImage);
                        TextRenderer.drawString(g, "Back(#)", screenWidth - 25, height - 15, fontImage);
                        TextRenderer.drawString(g, "Continue(*)", 40, height - 15, fontImage);
                      }
                      break;

                    }
                  }

                  private void drawText(Graphics g) {
                    switch (page) {
                      case -5: {
                        dialog.setText(" of games @www.examplesoft.example. What r u waiting for? Get Hooked!", 19);
                        TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      case 5: {
                        dialog.setText("Did you know that Fugu is a fatal delicacy? Now experience the same heart pounding but yet deliciously prepared menu ", 19);
                        TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      case 30: {
                        dialog.setText("Stickfigure Adventures takes you through an action packed thriller game where our Hero is engaged in a", 19);
                        TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      case 31: {
                        dialog.setText(" final confrontation with the enemy. Back from dead, Stickfigure fights a bloody battle with the evil Boss", 19);
                        TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 15, fontImage);
                        TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      case 32: {
                        dialog.setText(" and his henchmen over air, water and land.", 19);
                        TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      default:
                    }
                    dialog.draw(g, 8, 10, fontImage);
                  }

                  private void drawMenu(Graphics g, String[] labels) {

                    for (int i = 0; i < labels.length; i++) {
                      if (i == selected) {
                        g.drawImage(selectorImage, screenWidth / 2, 7 + i * 12, Graphics.HCENTER | Graphics.TOP);
                        TextRenderer.drawString(g, labels[i], screenWidth / 2, 9 + i * 12, fontBlack);
                      } else {
                        g.drawImage(buttonImage, screenWidth / 2, 7 + i * 12, Graphics.HCENTER | Graphics.TOP);
                        TextRenderer.drawString(g, labels[i], screenWidth / 2, 9 + i * 12, fontBlack);
                      }
                    }
                  }

                  final void setPage(int newPage) {

                    page = newPage;

                    switch (page) {
                      case 99: {
                        items = new String[]{
                          "Continue", "Main Menu", "Exit"
                        };
                      }
                      break;
                      case 0: {
                        items = new String[]{
                          "Start Game", "Instructions", "High Score",
                          "Global Scorecard", "About Examplesoft", "Exit"
                        };
                      }
                      break;
                      case 1: {
                        dialog.setText("Press Joystick/5 to jump. Press LEFT/4 and RIGHT/6 to aim your gun.", 20);
                      }
                      break;
                      case 6: {
                        dialog.setText("Congratulation!All Mission Completed!Thanks For Playing", 20);
                      }
                      break;
                      case 20: {
                        items = new String[]{
                          "Main Menu", "Level 1", "Level 2", "Level 3", "Level 4", "Level 5", "Level 6"
                        };
                      }
                      break;
                      case 10: {
                        items = new String[]{
                          "Main Menu", "Stroy Mode", "Action Mode"
                        };
                      }
                      break;
                      case 4: {
                        dialog.setText("Retrieval of Global Scorecard depends on carrier network and handset compatibility", 20);
                      }
                      break;
                    }
                    itemCount = items.length;
                    selected = 0;
                  }

                  private void handleMenuKey(int key) {
                    switch (key) {
                      case -5:
                      case 53: { // fire or 5
                        switch (page) {
                          case -5:
                          case 1:
                          case 2:
                          case 5: {
                            switch (key) {
                              case -5:
                              case 53: {
                                page = 0;
                              }
                              break;
                            }
                          }
                          break;
                          case 0: {
                            switch (selected) {
                              case 0: {
                                setPage(30);
                              }
                              break;
                              case 1:setPage(1);break;
                              case 2:setPage(2);break;
                              case 3: {
                                setPage(4);
                              }
                              break;
                              case 4: {
                                setPage(5);
                              }
                              break;
                              case 5: {
                                midlet.exitApp();
                              }
                              break;
                            }
                          }
                          break;
                          case 10: {
                            switch (selected) {
                              case 0: {
                                setPage(0);
                              }
                              break;
                              case 1: {
                                state = 4;
                                flag = 1;
                              }
                              break;
                              case 2: {
                                setPage(20);
                                flag = -1;
                              }
                              break;
                            }
                          }
                          break;
                          case 20: {
                            switch (selected) {
                              case 0: {
                                setPage(0);
                              }
                              break;
                              default: {
                                level = selected;
                                state = 4;
                              }
                            }
                          }
                          break;
                          case 30:
                          case 31:
                          case 32: {
                            setPage(10);
                          }
                          break;
                          case 99: {
                            switch (selected) {
                              case 0: {
                                state = 0;
                              }
                              break;
                              case 1: {
                                state = 4;
                                flag = -4;
                                restartPending = true;
                              }
                              break;
                              case 2: {
                                midlet.exitApp();
                              }
                              break;
                            }
                          }
                          break;
                        }
                      }
                      break;
                      case -2:
                      case 56: { // down or 8
                        switch (page) {
                          case 5: {
                            page = -5;
                          }
                          break;
                          case 30: {
                            page = 31;
                          }
                          break;
                          case 31: {
                            page = 32;
                          }
                          break;
                          default: {
                            selected = (selected + 1) % itemCount;
                          }
                          break;
                        }
                      }
                      break;
                      case -1:
                      case 50: { // up or 2
                        switch (page) {
                          case -5: {
                            page = 5;
                          }
                          break;
                          case 31: {
                            page = 30;
                          }
                          break;
                          case 32: {
                            page = 31;
                          }
                          break;
                          default: {
                            if (--selected < 0) {
                              selected += itemCount;
                            }
                          }
                          break;
                        }
                      }
                      break;
                    }
                  }
                };
                screen.setPage(6);
              }
              break;
              case -4: {
                level = 1;
                screen = new Screen(){
                  Image buttonImage;
                  String [] items;
                  int selected;
                  int page;
                  int itemCount;

                  {
                    buttonImage = loadImage("/b0.png");
                    setPage(0);
                  }

                  final void handleKey(int key) {
                    switch (page) {
                      case 4: {
                        switch (key) {
                          case -7:
                          case 35: {
                            page = 0;
                            return;
                          }
                          case -6:
                          case 42: {
                            scoreCanvas.refresh();
                            midlet.display.setCurrent(scoreCanvas);
                          }
                          break;

                        }
                        return;
                      }
                      case 6: {
                        dialog.setText("Submit your score to compete with gamers all around the globe. (This feature will depend on carrier networks and handset compatibility)", 20);
                        state = 11;
                        return;
                      }
                      default: {
                        handleMenuKey(key);
                      }
                      break;

                    }
                  }

                  final void draw(Graphics g) {

                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, screenWidth, height);
                    drawBackground(g);

                    switch (page) {

                      case 0:
                      case 10:
                      case 20:
                      case 99: {
                        drawMenu(g, items);
                        return;
                      }
                      case -5:
                      case 1:
                      case 5:
                      case 6:
                      case 30:
                      case 31:
                      case 32: {
                        drawText(g);
                      }
                      break;
                      case 2: {
                        TextRenderer.drawString(g, "Top Score", screenWidth / 2, 5, fontImage);

                        for (int i = 0; i < 5; i++) {
                          TextRenderer.drawString(g, midlet.scores[i] + "", screenWidth / 2 + 30, 15 + 17 * i, fontImage);
                        }

                        for (int i = 0; i < 5; i++) {

                          TextRenderer.drawString(g, midlet.scoreNames[i] + "", screenWidth / 2 - 30, 15 + 17 * i,
                                       fontImage);
                        }
                      }
                      break;
                      case 4: {
                        dialog.draw(g, 8, 10, fontImage);
                        TextRenderer.drawString(g, "Back(#)", screenWidth - 25, height - 15, fontImage);
                        TextRenderer.drawString(g, "Continue(*)", 40, height - 15, fontImage);
                      }
                      break;

                    }
                  }

                  private void drawText(Graphics g) {
                    switch (page) {
                      case -5: {
                        dialog.setText(" of games @www.examplesoft.example. What r u waiting for? Get Hooked!", 19);
                        TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      case 5: {
                        dialog.setText("Did you know that Fugu is a fatal delicacy? Now experience the same heart pounding but yet deliciously prepared menu ", 19);
                        TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      case 30: {
                        dialog.setText("Stickfigure Adventures takes you through an action packed thriller game where our Hero is engaged in a", 19);
                        TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      case 31: {
                        dialog.setText(" final confrontation with the enemy. Back from dead, Stickfigure fights a bloody battle with the evil Boss", 19);
                        TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 15, fontImage);
                        TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      case 32: {
                        dialog.setText(" and his henchmen over air, water and land.", 19);
                        TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      default:
                    }
                    dialog.draw(g, 8, 10, fontImage);
                  }

                  private void drawMenu(Graphics g, String[] labels) {

                    for (int i = 0; i < labels.length; i++) {
                      if (i == selected) {
                        g.drawImage(selectorImage, screenWidth / 2, 7 + i * 12, Graphics.HCENTER | Graphics.TOP);
                        TextRenderer.drawString(g, labels[i], screenWidth / 2, 9 + i * 12, fontBlack);
                      } else {
                        g.drawImage(buttonImage, screenWidth / 2, 7 + i * 12, Graphics.HCENTER | Graphics.TOP);
                        TextRenderer.drawString(g, labels[i], screenWidth / 2, 9 + i * 12, fontBlack);
                      }
                    }
                  }

                  final void setPage(int newPage) {

                    page = newPage;

                    switch (page) {
                      case 99: {
                        items = new String[]{
                          "Continue", "Main Menu", "Exit"
                        };
                      }
                      break;
                      case 0: {
                        items = new String[]{
                          "Start Game", "Instructions", "High Score",
                          "Global Scorecard", "About Examplesoft", "Exit"
                        };
                      }
                      break;
                      case 1: {
                        dialog.setText("Press Joystick/5 to jump. Press LEFT/4 and RIGHT/6 to aim your gun.", 20);
                      }
                      break;
                      case 6: {
                        dialog.setText("Congratulation!All Mission Completed!Thanks For Playing", 20);
                      }
                      break;
                      case 20: {
                        items = new String[]{
                          "Main Menu", "Level 1", "Level 2", "Level 3", "Level 4", "Level 5", "Level 6"
                        };
                      }
                      break;
                      case 10: {
                        items = new String[]{
                          "Main Menu", "Stroy Mode", "Action Mode"
                        };
                      }
                      break;
                      case 4: {
                        dialog.setText("Retrieval of Global Scorecard depends on carrier network and handset compatibility", 20);
                      }
                      break;
                    }
                    itemCount = items.length;
                    selected = 0;
                  }

                  private void handleMenuKey(int key) {
                    switch (key) {
                      case -5:
                      case 53: { // fire or 5
                        switch (page) {
                          case -5:
                          case 1:
                          case 2:
                          case 5: {
                            switch (key) {
                              case -5:
                              case 53: {
                                page = 0;
                              }
                              break;
                            }
                          }
                          break;
                          case 0: {
                            switch (selected) {
                              case 0: {
                                setPage(30);
                              }
                              break;
                              case 1:setPage(1);break;
                              case 2:setPage(2);break;
                              case 3: {
                                setPage(4);
                              }
                              break;
                              case 4: {
                                setPage(5);
                              }
                              break;
                              case 5: {
                                midlet.exitApp();
                              }
                              break;
                            }
                          }
                          break;
                          case 10: {
                            switch (selected) {
                              case 0: {
                                setPage(0);
                              }
                              break;
                              case 1: {
                                state = 4;
                                flag = 1;
                              }
                              break;
                              case 2: {
                                setPage(20);
                                flag = -1;
                              }
                              break;
                            }
                          }
                          break;
                          case 20: {
                            switch (selected) {
                              case 0: {
                                setPage(0);
                              }
                              break;
                              default: {
                                level = selected;
                                state = 4;
                              }
                            }
                          }
                          break;
                          case 30:
                          case 31:
                          case 32: {
                            setPage(10);
                          }
                          break;
                          case 99: {
                            switch (selected) {
                              case 0: {
                                state = 0;
                              }
                              break;
                              case 1: {
                                state = 4;
                                flag = -4;
                                restartPending = true;
                              }
                              break;
                              case 2: {
                                midlet.exitApp();
                              }
                              break;
                            }
                          }
                          break;
                        }
                      }
                      break;
                      case -2:
                      case 56: { // down or 8
                        switch (page) {
                          case 5: {
                            page = -5;
                          }
                          break;
                          case 30: {
                            page = 31;
                          }
                          break;
                          case 31: {
                            page = 32;
                          }
                          break;
                          default: {
                            selected = (selected + 1) % itemCount;
                          }
                          break;
                        }
                      }
                      break;
                      case -1:
                      case 50: { // up or 2
                        switch (page) {
                          case -5: {
                            page = 5;
                          }
                          break;
                          case 31: {
                            page = 30;
                          }
                          break;
                          case 32: {
                            page = 31;
                          }
                          break;
                          default: {
                            if (--selected < 0) {
                              selected += itemCount;
                            }
                          }
                          break;
                        }
                      }
                      break;
                    }
                  }
                };
              }
              break;
              case -2: {
                if (menuScreen == null) {
                  menuScreen = new MenuScreen(midlet);
                }
                level = 1;
                screen = new Screen(){
                  Image buttonImage;
                  String [] items;
                  int selected;
                  int page;
                  int itemCount;

                  {
                    buttonImage = loadImage("/b0.png");
                    setPage(0);
                  }

                  final void handleKey(int key) {
                    switch (page) {
                      case 4: {
                        switch (key) {
                          case -7:
                          case 35: {
                            page = 0;
                            return;
                          }
                          case -6:
                          case 42: {
                            scoreCanvas.refresh();
                            midlet.display.setCurrent(scoreCanvas);
                          }
                          break;

                        }
                        return;
                      }
                      case 6: {
                        dialog.setText("Submit your score to compete with gamers all around the globe. (This feature will depend on carrier networks and handset compatibility)", 20);
                        state = 11;
                        return;
                      }
                      default: {
                        handleMenuKey(key);
                      }
                      break;

                    }
                  }

                  final void draw(Graphics g) {

                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, screenWidth, height);
                    drawBackground(g);

                    switch (page) {

                      case 0:
                      case 10:
                      case 20:
                      case 99: {
                        drawMenu(g, items);
                        return;
                      }
                      case -5:
                      case 1:
                      case 5:
                      case 6:
                      case 30:
                      case 31:
                      case 32: {
                        drawText(g);
                      }
                      break;
                      case 2: {
                        TextRenderer.drawString(g, "Top Score", screenWidth / 2, 5, fontImage);

                        for (int i = 0; i < 5; i++) {
                          TextRenderer.drawString(g, midlet.scores[i] + "", screenWidth / 2 + 30, 15 + 17 * i, fontImage);
                        }

                        for (int i = 0; i < 5; i++) {

                          TextRenderer.drawString(g, midlet.scoreNames[i] + "", screenWidth / 2 - 30, 15 + 17 * i,
                                       fontImage);
                        }
                      }
                      break;
                      case 4: {
                        dialog.draw(g, 8, 10, fontImage);
                        TextRenderer.drawString(g, "Back(#)", screenWidth - 25, height - 15, fontImage);
                        TextRenderer.drawString(g, "Continue(*)", 40, height - 15, fontImage);
                      }
                      break;

                    }
                  }

                  private void drawText(Graphics g) {
                    switch (page) {
                      case -5: {
                        dialog.setText(" of games @www.examplesoft.example. What r u waiting for? Get Hooked!", 19);
                        TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      case 5: {
                        dialog.setText("Did you know that Fugu is a fatal delicacy? Now experience the same heart pounding but yet deliciously prepared menu ", 19);
                        TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      case 30: {
                        dialog.setText("Stickfigure Adventures takes you through an action packed thriller game where our Hero is engaged in a", 19);
                        TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      case 31: {
                        dialog.setText(" final confrontation with the enemy. Back from dead, Stickfigure fights a bloody battle with the evil Boss", 19);
                        TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 15, fontImage);
                        TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      case 32: {
                        dialog.setText(" and his henchmen over air, water and land.", 19);
                        TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      default:
                    }
                    dialog.draw(g, 8, 10, fontImage);
                  }

                  private void drawMenu(Graphics g, String[] labels) {

                    for (int i = 0; i < labels.length; i++) {
                      if (i == selected) {
                        g.drawImage(selectorImage, screenWidth / 2, 7 + i * 12, Graphics.HCENTER | Graphics.TOP);
                        TextRenderer.drawString(g, labels[i], screenWidth / 2, 9 + i * 12, fontBlack);
                      } else {
                        g.drawImage(buttonImage, screenWidth / 2, 7 + i * 12, Graphics.HCENTER | Graphics.TOP);
                        TextRenderer.drawString(g, labels[i], screenWidth / 2, 9 + i * 12, fontBlack);
                      }
                    }
                  }

                  final void setPage(int newPage) {

                    page = newPage;

                    switch (page) {
                      case 99: {
                        items = new String[]{
                          "Continue", "Main Menu", "Exit"
                        };
                      }
                      break;
                      case 0: {
                        items = new String[]{
                          "Start Game", "Instructions", "High Score",
                          "Global Scorecard", "About Examplesoft", "Exit"
                        };
                      }
                      break;
                      case 1: {
                        dialog.setText("Press Joystick/5 to jump. Press LEFT/4 and RIGHT/6 to aim your gun.", 20);
                      }
                      break;
                      case 6: {
                        dialog.setText("Congratulation!All Mission Completed!Thanks For Playing", 20);
                      }
                      break;
                      case 20: {
                        items = new String[]{
                          "Main Menu", "Level 1", "Level 2", "Level 3", "Level 4", "Level 5", "Level 6"
                        };
                      }
                      break;
                      case 10: {
                        items = new String[]{
                          "Main Menu", "Stroy Mode", "Action Mode"
                        };
                      }
                      break;
                      case 4: {
                        dialog.setText("Retrieval of Global Scorecard depends on carrier network and handset compatibility", 20);
                      }
                      break;
                    }
                    itemCount = items.length;
                    selected = 0;
                  }

                  private void handleMenuKey(int key) {
                    switch (key) {
                      case -5:
                      case 53: { // fire or 5
                        switch (page) {
                          case -5:
                          case 1:
                          case 2:
                          case 5: {
                            switch (key) {
                              case -5:
                              case 53: {
                                page = 0;
                              }
                              break;
                            }
                          }
                          break;
                          case 0: {
                            switch (selected) {
                              case 0: {
                                setPage(30);
                              }
                              break;
                              case 1:setPage(1);break;
                              case 2:setPage(2);break;
                              case 3: {
                                setPage(4);
                              }
                              break;
                              case 4: {
                                setPage(5);
                              }
                              break;
                              case 5: {
                                midlet.exitApp();
                              }
                              break;
                            }
                          }
                          break;
                          case 10: {
                            switch (selected) {
                              case 0: {
                                setPage(0);
                              }
                              break;
                              case 1: {
                                state = 4;
                                flag = 1;
                              }
                              break;
                              case 2: {
                                setPage(20);
                                flag = -1;
                              }
                              break;
                            }
                          }
                          break;
                          case 20: {
                            switch (selected) {
                              case 0: {
                                setPage(0);
                              }
                              break;
                              default: {
                                level = selected;
                                state = 4;
                              }
                            }
                          }
                          break;
                          case 30:
                          case 31:
                          case 32: {
                            setPage(10);
                          }
                          break;
                          case 99: {
                            switch (selected) {
                              case 0: {
                                state = 0;
                              }
                              break;
                              case 1: {
                                state = 4;
                                flag = -4;
                                restartPending = true;
                              }
                              break;
                              case 2: {
                                midlet.exitApp();
                              }
                              break;
                            }
                          }
                          break;
                        }
                      }
                      break;
                      case -2:
                      case 56: { // down or 8
                        switch (page) {
                          case 5: {
                            page = -5;
                          }
                          break;
                          case 30: {
                            page = 31;
                          }
                          break;
                          case 31: {
                            page = 32;
                          }
                          break;
                          default: {
                            selected = (selected + 1) % itemCount;
                          }
                          break;
                        }
                      }
                      break;
                      case -1:
                      case 50: { // up or 2
                        switch (page) {
                          case -5: {
                            page = 5;
                          }
                          break;
                          case 31: {
                            page = 30;
                          }
                          break;
                          case 32: {
                            page = 31;
                          }
                          break;
                          default: {
                            if (--selected < 0) {
                              selected += itemCount;
                            }
                          }
                          break;
                        }
                      }
                      break;
                    }
                  }
                };
              }
              break;
              case -1: {
                loadScene(level);
              }
              break;
              case 1: {
                loadScene(level);
              }
              break;

              default:
            }
            System.gc();
            break;
          case 21:
            frame--;
            switch (flag) {
              case -10:
                break;
              case -4: {
                counter = 0;
                restartPending = false;
              }
              break;
              case -2: {
                dialog.setText("Submit your score to compete with gamers all around the globe. (This feature will depend on carrier networks and handset compatibility)", 20);
                state = 11;
                frame = 0;
              }
              break paintState;
              default:
                break paintState;
            }
            // only reached for -10 and -4
            resetState2();
            break;
          default:
        }
        break;
      case 5:
        drawHud(g);
        break;

      case 8: {

        frame++;
        switch (direction) {
          case 2: { //win
            drawMessage(g, "Mission Complete", 2);
            switch (frame) {
              case 2: {
                loadStageImages();
              }
              break;
              case 15: {
                frame--;
              }
              break;
              default:
            }
          }
          break;
          case 3: { //lose
            drawMessage(g, "Mission Failed", 2);
            switch (frame) {
              case 2: {

              screen = null; screen = new Screen () {
                  Image buttonImage;
                  String [] items;
                  int selected;
                  int page;
                  int itemCount;

                  {
                    buttonImage = loadImage("/b0.png");
                    setPage(0);
                  }

                  final void handleKey(int key) {

                    switch (page) {
                      case 4: {
                        switch (key) {
                          case -7:
                          case 35: {
                            page = 0;
                            return;
                          }
                          case -6:
                          case 42: {
                            scoreCanvas.refresh();
                            midlet.display.setCurrent(scoreCanvas);
                          } break;
                          default:
                        }
                        return;
                      }
                      case 6: {
                        dialog.setText("Submit your score to compete with gamers all around the globe. (This feature will depend on carrier networks and handset compatibility)", 20);
                        state = 11;
                        return;
                      }
                      default: {
                        handleMenuKey(key);
                      }
                    }
                  }

                  final void draw(Graphics g) {

                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, screenWidth, height);
                    drawBackground(g);

                    switch (page) {
                      case 0:
                      case 10:
                      case 20:
                      case 99: {
                        drawMenu(g, items);return;
                      }
                      case -5:
                      case 1:
                      case 5:
                      case 6:
                      case 30:
                      case 31:
                      case 32: {
                        drawText(g);
                      }break;
                      case 2: {
                        TextRenderer.drawString(g, "Top Score", screenWidth / 2, 5, fontImage);
                        for (int i = 0; i < 5; i++) {
                          TextRenderer.drawString(g, midlet.scores[i] + "", screenWidth / 2 + 30, 15 + 17 * i, fontImage);
                        }
                        for (int i = 0; i < 5; i++) {
                          TextRenderer.drawString(g, midlet.scoreNames[i] + "", screenWidth / 2 - 30, 15 + 17 * i,  fontImage);
                        }
                      }break;
                      case 4: {
                        dialog.draw(g, 8, 10, fontImage);
                        TextRenderer.drawString(g, "Back(#)", screenWidth - 25,  height - 15, fontImage);
                        TextRenderer.drawString(g, "Continue(*)", 40, height - 15,fontImage);
                      }
                      default:
                    }
                  }

                  private void drawText(Graphics g) {
                    switch (page) {
                      case -5: {
                        dialog.setText(" of games @www.examplesoft.example. What r u waiting for? Get Hooked!", 19);
                        TextRenderer.drawString(g, "{",
                                     screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      case 5: {
                        dialog.setText("Did you know that Fugu is a fatal delicacy? Now experience the same heart pounding but yet deliciously prepared menu ", 19);
                        TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20,
                                     fontImage);
                      }
                      break;
                      case 30: {
                        dialog.setText("Stickfigure Adventures takes you through an action packed thriller game where our Hero is engaged in a", 19);
                        TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20,
                                     fontImage);
                      }
                      break;
                      case 31: {
                        dialog.setText(" final confrontation with the enemy. Back from dead, Stickfigure fights a bloody battle with the evil Boss", 19);
                        TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 15,
                                     fontImage);
                        TextRenderer.drawString(g, "}", screenWidth / 2,
                                     height / 2 + 20, fontImage);
                      }
                      break;
                      case 32: {
                        dialog.setText(" and his henchmen over air, water and land.", 19);
                        TextRenderer.drawString(g, "{",
                                     screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      default:
                    }
                    dialog.draw(g, 8, 10, fontImage);
                  }

                  private void drawMenu(Graphics g, String[] labels) {

                    for (int i = 0; i < labels.length; i++) {
                      if (i == selected) {
                        g.drawImage(selectorImage,
                                    screenWidth / 2, 7 + i * 12,
                                    Graphics.HCENTER | Graphics.TOP);
                        TextRenderer.drawString(g, labels[i], screenWidth / 2,
                                     9 + i * 12, fontBlack);
                      }
                      else {
                        g.drawImage(buttonImage,
                                    screenWidth / 2, 7 + i * 12,
                                    Graphics.HCENTER | Graphics.TOP);
                        TextRenderer.drawString(g, labels[i], screenWidth / 2,
                                     9 + i * 12, fontBlack);
                      }
                    }
                  }

                  final void setPage(int newPage) {

                    page = newPage;

                    switch (page) {
                      case 99: {
                        items = new String[] {
                            "Continue",
                            "Main Menu", "Exit"
                        };
                      }
                      break;
                      case 0: {
                        items = new String[] {
                            "Start Game", "Instructions", "High Score",
                            "Global Scorecard",
                            "About Examplesoft", "Exit"};
                      }
                      break;
                      case 1: {
                        dialog.setText("Press Joystick/5 to jump. Press LEFT/4 and RIGHT/6 to aim your gun.", 20);
                      }
                      break;
                      case 6: {
                        dialog.setText("Congratulation!All Mission Completed!Thanks For Playing", 20);
                      }
                      break;
                      case 20: {
                        items = new String[] {
                            "Main Menu", "Level 1",
                            "Level 2", "Level 3",
                            "Level 4", "Level 5", "Level 6"};
                      }
                      break;
                      case 10: {
                        items = new String[] {
                            "Main Menu", "Stroy Mode", "Action Mode"};
                      } break;
                      case 4: {
                        dialog.setText("Retrieval of Global Scorecard depends on carrier network and handset compatibility", 20);
                      } break;
                      default:
                    }

                    itemCount = items.length;
                    selected = 0;
                  }

                  private void handleMenuKey(int key) {
                    switch (key) {
                      case -5:
                      case 53: { // fire or 5
                        switch (page) {
                          case -5:
                          case 1:
                          case 2:
                          case 5: {
                            switch (key) {
                              case -5:
                              case 53: {
                                page = 0;
                              } break;
                              default:
                            }
                          } break;
                          case 0: {
                            switch (selected) {
                              case 0: {
                                setPage(30);
                              } break;
                              case 1:setPage(1);break;
                              case 2:setPage(2);break;
                              case 3: {
                                setPage(4);
                              } break;
                              case 4: {
                                setPage(5);
                              } break;
                              case 5: {
                                midlet.exitApp();
                              } break;
                              default:
                            }
                          } break;
                          case 10: {
                            switch (selected) {
                              case 0: {
                                setPage(0);
                              } break;
                              case 1: {
                                state = 4;
                                flag = 1;
                              } break;
                              case 2: {
                                setPage(20);
                                flag = -1;
                              } break;
                              default:
                            }
                          } break;
                          case 20: {
                            switch (selected) {
                              case 0: {
                                setPage(0);
                              } break;
                              default: {
                                level = selected;
                                state = 4;
                              }
                            }
                          } break;
                          case 30:
                          case 31:
                          case 32: {
                            setPage(10);
                          } break;
                          case 99: {
                            switch (selected) {
                              case 0: {
                                state = 0;
                              } break;
                              case 1: {
                                state = 4;
                                flag = -4;
                                restartPending = true;
                              } break;
                              case 2: {
                                midlet.exitApp();
                              } break;
                              default:
                            }
                          } break;
                          default:
                        }
                      } break;
                      case -2:
                      case 56: { // down or 8
                        switch (page) {
                          case 5: {
                            page = -5;
                          } break;
                          case 30: {
                            page = 31;
                          } break;
                          case 31: {
                            page = 32;
                          } break;
                          default: {
                            selected = (selected + 1) % itemCount;
                          } break;
                        }
                      } break;
                      case -1:
                      case 50: { // up or 2
                        switch (page) {
                          case -5: {
                            page = 5;
                          } break;
                          case 31: {
                            page = 30;
                          } break;
                          case 32: {
                            page = 31;
                          } break;
                          default: {
                            if (--selected < 0) {
                              selected += itemCount;
                            }
                          } break;
                        }
                      } break;
                      default:
                    }
                  }
                };
                System.gc();
              }
              break;
              case 7: {
                loadStageImages();
                switch(flag){
                  case -1:{
                    level = 1;
                  }
                  break;
                  case 1:{
                    if (menuScreen == null){
                      menuScreen = new MenuScreen(midlet);
                    }
                    dialog.setText("Submit your score to compete with gamers all around the globe. (This feature will depend on carrier networks and handset compatibility)", 20);
                  }
                  break;
                  default:
                }
              } break;
              case 15: {
                frame--;
              } break;
              default:
            }
          }
          break;
          default:
        }
        break;
      }

      case 9: { //splashscreen
        drawCenteredImage(g, loadingImage);

        frame++;
        if (frame<105){
          g.setColor(0, 0, 0);
          g.fillRect((screenWidth-100)/2, height-5, 100, 5);
        }

        if (frame<=105&&frame>=5){
          if(frame>10&&frame<=90){
            frame++;
          }
          if(frame>15&&frame<=60){
            frame--;
          }
          g.setColor(0xff0000);
          g.fillRect((screenWidth-100)/2, height-5, frame-5, 5);
        }



        switch (frame){
          case 105:{
            loadingImage=null;
            loadingImage = loadImage("/it.png");
            System.gc();
          }break;
          case 107:{
            frame--;

          }break;
        }


        break;
      }
      case 10: {// menu
        countryMenu.draw(g);
        break;
      }
      case 11: {
        drawConfirmPrompt(g);
        break;
      }

      case 55: {//loading2
        drawMessage(g,"Loading",3);
        frame++;
        switch (frame) {

          case 2: {
            menuScreen = null;
            releaseImages();

          } break;

          case 15: {
            switch (flag) {
              case -10:
              case -2: {
                screen.setPage(0);
                if (restartPending){
                  restartPending = false;
                }
                if(level >=7){
                  level=1;
                }
              }
              break;
              default:
            }
            state = 5;
            frame = 0;
          }
          break;
          default:
        }
        break;
      }
      default:
    }
          // blank the strip below the 128x128 play area
          g.setColor(0);
          g.fillRect(0, 128, 128, 32);

  }

}
