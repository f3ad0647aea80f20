/*
 * Holds one TiemposLibre record as a serializable bean whose fields are public, so callers may
 * bypass the accessors, which add no checks.
 */
package manel.gavalda.com.mytime.GestionDatos;

import java.io.Serializable;

@SuppressWarnings("serial")
public class TiemposLibre implements Serializable {

    public String horaLibre;
    /**
     * Only libre starts with a value (true); the other fields stay null until set.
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

    public void setHoraLibre(String valor) {
        this.horaLibre= valor;
    }

    /**
     * Accepts null, after which getLibre returns null and unboxing it throws NullPointerException.
     */
    public void setLibre(Boolean valor) {
        this.libre= valor;
    }

    public void setObjectId(String valor) {
        this.objectId = valor;
    }

    public void setPropietarioId(String valor) {
      this.propietarioId = valor;
    }

    public void setDesc(String valor) {
        this.desc = valor;
    }

}
