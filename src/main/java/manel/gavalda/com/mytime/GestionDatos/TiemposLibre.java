package manel.gavalda.com.mytime.GestionDatos;

import java.io.Serializable;

@SuppressWarnings("serial")
public class TiemposLibre implements Serializable {

    /**
     * These fields are public, so they can change without going through the setters.
     */
    public String horaLibre;
    /**
     * Starts true, while every other field starts null. setLibre(null) would make unboxing it
     * throw.
     */
    public Boolean libre = true;
    public String objectId;
    public String propietarioId;
    public String desc;

    //Getters
    public String getHoraLibre() {
        return this.horaLibre;
    }
    public Boolean getLibre() {
        return this.libre;
    }
    public String getObjectId() {
        return this.objectId;
    }
    public String getPropietarioId(){ return this.propietarioId; }
    public String getDesc(){ return this.desc; }

    // Setters

    public void setHoraLibre(String nameC) {
        this.horaLibre= nameC;
    }

    public void setLibre(Boolean nameC) {
        this.libre= nameC;
    }

    public void setObjectId(String nameC) {
        this.objectId = nameC;
    }

    public void setPropietarioId(String nameC) {
      this.propietarioId = nameC;
    }

    public void setDesc(String nameC) {
        this.desc = nameC;
    }

}
